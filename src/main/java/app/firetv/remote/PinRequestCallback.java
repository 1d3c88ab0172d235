package app.firetv.remote;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import de.j_2;

import java.io.IOException;

import te.a0_2;
import te.t;
import te.v_2;
import te.y_2;

import wd.i;

/**
 * When the device answers with "OK", this shows the PIN dialog on the UI thread.
 */
public final class PinRequestCallback implements te.e_2 {
    public final Context $context;
    public final t $deviceInfo;
    public final String $ipAddr;
    public final FireTvClient this$0;

    public PinRequestCallback(Context context, FireTvClient outer, String ipAddr, t deviceInfo) {
        this.this$0 = outer;
        this.$deviceInfo = deviceInfo;
        this.$context = context;
        this.$ipAddr = ipAddr;
    }

    @Override
    public final void i(v_2 call, IOException e) {
        i.e("call", call);
        // A failure is only logged; the user sees nothing.
        Log.e("connectFireTv", "onFailure:  " + e + ".message");
    }

    @Override
    public final void k(v_2 call, y_2 response) {
        i.e("call", call);
        a0_2 body = response.B;
        String bodyString = body == null ? null : body.f();
        String message = response.u;
        Log.d("connectFireTv", "onResponse: " + message);
        Log.d("connectFireTv", "Body: " + bodyString);
        i.b(message);
        // Any message other than "OK" ends here, with no further handling.
        if (!j_2.P(message, "OK")) {
            return;
        }
        t deviceInfo = this.$deviceInfo;
        Context context = this.$context;
        String ipAddr = this.$ipAddr;
        FireTvClient fireTvClient = this.this$0;
        // A context that is not an Activity has no UI thread to post to, so the response is
        // dropped.
        if (!(context instanceof Activity)) {
            context = null;
        }
        Activity activity = (Activity) context;
        // A finishing or destroyed activity is skipped so the dialog is never attached to a dead
        // window.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new PincodeDialogRunnable(activity, context, fireTvClient, ipAddr, deviceInfo));
    }
}
