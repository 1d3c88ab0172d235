/*
 * Sends the PIN typed into a dialog to the device for checking. A click hides the keyboard and
 * dismisses the dialog. It then builds a JSON POST whose content-type and API-key header names and
 * media types come from the owning FireTvClient, and enqueues it on the given OkHttpClient. The
 * reply goes to VerifyPinCallback, which receives the device address in the slot it names pinCode.
 * The call is asynchronous, so onClick returns before any reply arrives.
 */
package app.firetv.remote;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Map;

import kotlin.collections.MapsKt;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import kotlin.jvm.internal.Intrinsics;

public final class PinVerifyClickListener implements View.OnClickListener {
    public final Context $context;
    public final OkHttpClient $client;
    public final Dialog $dialog;
    public final String $ipAddress;
    public final InputMethodManager $imm;
    public final EditText $pinVerify;
    public final FireTvClient this$0;

    public PinVerifyClickListener(InputMethodManager imm, EditText pinInputField, Dialog dialog, FireTvClient outer, String ipAddress, OkHttpClient client, Context context) {
        this.$imm = imm;
        this.$pinVerify = pinInputField;
        this.$dialog = dialog;
        this.this$0 = outer;
        this.$ipAddress = ipAddress;
        this.$client = client;
        this.$context = context;
    }

    @Override
    public final void onClick(View v) {
        // Each check throws NullPointerException if its field is null, before the keyboard or
        // dialog is touched.
        Intrinsics.checkNotNullParameter(this.$imm, "$imm");
        Intrinsics.checkNotNullParameter(this.$dialog, "$dialog");
        Intrinsics.checkNotNullParameter(this.this$0, "this$0");
        Intrinsics.checkNotNullParameter(this.$ipAddress, "$ipAddress");
        Intrinsics.checkNotNullParameter(this.$client, "$client");
        Intrinsics.checkNotNullParameter(this.$context, "$context");
        // The keyboard is hidden with the field's window token before the dialog is dismissed,
        // while that window still exists.
        this.$imm.hideSoftInputFromWindow(this.$pinVerify.getWindowToken(), 0);
        this.$dialog.dismiss();
        // The text is read after dismiss. An empty field sends an empty pin rather than stopping
        // the request.
        String pinCode = this.$pinVerify.getText().toString();
        String baseUrl = "https://";
        String path = ":8080/v1/FireTV/pin/verify";
        // The URL joins three parts: the scheme, the device address, and port 8080 with the
        // verify path.
        String url = baseUrl + this.$ipAddress + path;

        // Each header name goes in with its value; add() checks both and trims the value.
        Headers.Builder headers = new Headers.Builder();
        String contentType = this.this$0.CONTENT_TYPE_HEADER;
        String json = this.this$0.JSON_MEDIA_TYPE;
        headers.add(contentType, json);

        String accept = "Accept";
        String acceptVal = "*/*";
        headers.add(accept, acceptVal);
        String apiTok = this.this$0.API_KEY_HEADER;
        String apiVal = "0987654321";
        headers.add(apiTok, apiVal);
        Headers headerArray = headers.build();

        // A one-entry map. Gson turns a typed 1234 into {"pin":"1234"}, keeping the text exactly
        // as typed with no trimming.
        Map<String,String> pinBody = MapsKt.mapOf(new kotlin.Pair<>("pin", pinCode));

        String type = this.this$0.JSON_UTF8_MEDIA_TYPE;

        com.google.gson.Gson gsonConfig = new com.google.gson.Gson();
        String serialized = gsonConfig.toJson(pinBody);

        // MediaType.get throws IllegalArgumentException if the owner's media type string cannot be
        // parsed.
        MediaType mediaType = MediaType.get(type);
        RequestBody requestBody = RequestBody.create(mediaType, serialized);

        Request.Builder reqBuilder = new Request.Builder();
        reqBuilder.url(url);
        reqBuilder.method("POST", requestBody);
        reqBuilder.headers(headerArray);

        OkHttpClient clientInfo = this.$client;
        Request request = reqBuilder.build();

        Call okhttpCall = clientInfo.newCall(request);
        okhttpCall.enqueue(new VerifyPinCallback(this.$context, this.this$0, this.$ipAddress));
    }
}
