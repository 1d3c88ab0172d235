package app.firetv.remote;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import kd.v_2;

import te.p_2;
import te.s_2;
import te.t;
import te.w_2;
import te.x_2;

import wd.i;

/**
 * Sends the PIN typed into the dialog to the device's verify endpoint as a JSON POST.
 */
public final class PinVerifyClickListener implements View.OnClickListener {
    public final Context $context;
    public final t $client;
    public final Dialog $dialog;
    public final String $ipAddress;
    public final InputMethodManager $imm;
    public final EditText $pinVerify;
    public final FireTvClient this$0;

    public PinVerifyClickListener(InputMethodManager imm, EditText pinInputField, Dialog dialog, FireTvClient outer, String ipAddress, t client, Context context) {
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
        i.e("$imm", this.$imm);
        i.e("$dialog", this.$dialog);
        i.e("this$0", this.this$0);
        i.e("$ipAddress", this.$ipAddress);
        i.e("$client", this.$client);
        i.e("$context", this.$context);
        // The keyboard is hidden and the dialog dismissed first. The EditText keeps its text, so
        // reading it afterwards still works.
        this.$imm.hideSoftInputFromWindow(this.$pinVerify.getWindowToken(), 0);
        this.$dialog.dismiss();
        String pinCode = this.$pinVerify.getText().toString();
        String baseUrl = "https://";
        String path = ":8080/v1/FireTV/pin/verify";
        // Three parts go to the builder: the scheme, the device address, and port 8080 with the
        // verify path.
        String url = a0.f_2.h(baseUrl, this.$ipAddress, path);

        // The list holds header names and values alternately. Each name must be followed at once
        // by its value before the pairs go into hdrBuilder.a.
        ArrayList<String> headers = new ArrayList<>(20);
        String contentType = this.this$0.contentTypeHeader;
        p_2.a(contentType);
        String json = this.this$0.jsonMediaType;
        p_2.b(json, contentType);
        headers.add(contentType);
        // Only the content-type value is trimmed; the other values are added as they are.
        headers.add(json.trim());

        String accept = "Accept";
        p_2.a(accept);
        String acceptVal = "*/*";
        p_2.b(acceptVal, accept);
        headers.add(accept);
        headers.add(acceptVal);
        String apiTok = this.this$0.apiKeyHeader;
        p_2.a(apiTok);
        String apiVal = "0987654321";
        p_2.b(apiVal, apiTok);
        headers.add(apiTok);
        headers.add(apiVal);
        String[] headerArray = headers.toArray(new String[0]);

        // The body is a one-entry map under the key "pin", serialized to a string below.
        Map<String,String> pinBody = v_2.I(new jd.e_2<>("pin", pinCode));

        String type = this.this$0.jsonUtf8MediaType;

        hc.h_2 gsonConfig = new hc.h_2();
        String serialized = gsonConfig.e(pinBody);

        s_2 mediaType = s_2.a(type);
        x_2 requestBody = android.support.v4.media.a_2.n(mediaType, serialized);

        w_2.a_2 reqBuilder = new w_2.a_2();
        reqBuilder.d(url);
        reqBuilder.b("POST", requestBody);
        p_2.a_2 hdrBuilder = new p_2.a_2();
        Collections.addAll(hdrBuilder.a, headerArray);
        reqBuilder.c = hdrBuilder;

        t clientInfo = this.$client;
        w_2 request = reqBuilder.a();

        te.v_2 okhttpCall = te.v_2.d(clientInfo, request, false);
        // The device address is passed in the callback's pinCode slot. VerifyPinCallback stores it
        // as the saved device's address.
        okhttpCall.b(new VerifyPinCallback(this.$context, this.this$0, this.$ipAddress));
    }
}
