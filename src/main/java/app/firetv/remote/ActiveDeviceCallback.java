package app.firetv.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import de.j_2;

import java.io.IOException;

import te.t;
import te.v_2;
import te.y_2;

import wd.i;

/**
 * When the device answers "Created", this moves on to asking it to display a PIN.
 */
public final class ActiveDeviceCallback implements te.e_2 {
    public final Context $context;
    public final t $deviceInfo;
    public final String $iPaddr;
    public final FireTvClient this$0;

    public ActiveDeviceCallback(Context context, FireTvClient outer, String iPaddr, t deviceInfo) {
        this.$context = context;
        this.this$0 = outer;
        this.$iPaddr = iPaddr;
        this.$deviceInfo = deviceInfo;
    }

    @Override
    public final void i(v_2 call, IOException exception) {
        i.e("call", call);
        // The failure handler is posted to the main looper, so e.d_2 runs on the main thread with
        // the context.
        new Handler(Looper.getMainLooper()).post(new e.d_2(6, this.$context));
        Log.e("showActiveFireTv", "onFailure:  " + exception + ".message");
    }

    @Override
    public final void k(v_2 call, y_2 response) {
        i.e("call", call);
        String responseMsg = response.u;
        String rct = "showActiveFireTv";
        Log.d(rct, "onResponse: " + responseMsg);
        FireTvClient owner = this.this$0;
        t deviceInfo = this.$deviceInfo;
        i.b(responseMsg);
        // Any other status message stops the flow here, and no PIN display is requested.
        if (!j_2.P(responseMsg, "Created")) {
            return;
        }
        String manu = owner.manufacturer;
        String ipStr = this.$iPaddr;
        owner.requestPinDisplay(this.$context, manu, ipStr, deviceInfo);
    }
}
