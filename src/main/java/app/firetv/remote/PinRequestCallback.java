/*
 * Handles the reply to a PIN request. The status message must contain "OK", and the context must
 * be an Activity that is neither finishing nor destroyed. When both hold, it posts a
 * PincodeDialogRunnable to that activity's UI thread with the owner, address and client. Failures
 * and all other replies are only logged.
 */
package app.firetv.remote;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.IOException;

import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class PinRequestCallback implements okhttp3.Callback {
    public final Context $context;
    public final OkHttpClient $deviceInfo;
    public final String $ipAddr;
    public final FireTvClient this$0;

    public PinRequestCallback(Context context, FireTvClient outer, String ipAddr, OkHttpClient deviceInfo) {
        this.this$0 = outer;
        this.$deviceInfo = deviceInfo;
        this.$context = context;
        this.$ipAddr = ipAddr;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Log.e("connectFireTv", "onFailure:  " + e + ".message");
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        Intrinsics.checkNotNullParameter(call, "call");
        ResponseBody body = response.body();
        // string() reads the whole body into memory and closes it. A missing body is logged as
        // "Body: null".
        String bodyString = body == null ? null : body.string();
        String message = response.message();
        Log.d("connectFireTv", "onResponse: " + message);
        Log.d("connectFireTv", "Body: " + bodyString);
        Intrinsics.checkNotNull(message);
        if (!message.contains("OK")) {
            return;
        }
        OkHttpClient deviceInfo = this.$deviceInfo;
        Context context = this.$context;
        String ipAddr = this.$ipAddr;
        FireTvClient fireTvClient = this.this$0;
        // A non-Activity context becomes null, so the cast below cannot fail and the null check
        // that follows returns.
        if (!(context instanceof Activity)) {
            context = null;
        }
        Activity activity = (Activity) context;
        // The dialog is posted only to an activity that is still alive. Otherwise the reply is
        // dropped without any message to the user.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new PincodeDialogRunnable(activity, context, fireTvClient, ipAddr, deviceInfo));
    }
}
