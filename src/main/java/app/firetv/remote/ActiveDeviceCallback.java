/*
 * Handles the reply to an HTTP call made for one device address. A network failure logs and shows
 * an unreachable-device toast. A reply whose status message contains "Created" passes the context,
 * the owner's manufacturer, the address and the same OkHttpClient to
 * FireTvClient.requestPinDisplay. Any other reply is logged and dropped.
 */
package app.firetv.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Call;
import okhttp3.Response;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveDeviceCallback implements okhttp3.Callback {
    public final Context $context;
    public final OkHttpClient $deviceInfo;
    public final String $iPaddr;
    public final FireTvClient this$0;

    public ActiveDeviceCallback(Context context, FireTvClient outer, String iPaddr, OkHttpClient deviceInfo) {
        this.$context = context;
        this.this$0 = outer;
        this.$iPaddr = iPaddr;
        this.$deviceInfo = deviceInfo;
    }

    @Override
    public final void onFailure(Call call, IOException exception) {
        Intrinsics.checkNotNullParameter(call, "call");
        // The failure handler is posted to the main looper, so UnreachableToastRunnable runs on the
        // main thread with the context.
        new Handler(Looper.getMainLooper()).post(new UnreachableToastRunnable(this.$context));
        Log.e("showActiveFireTv", "onFailure:  " + exception + ".message");
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        String responseMsg = response.message();
        // The message is read before close. Close releases the body, which this handler never
        // reads.
        response.close();
        String rct = "showActiveFireTv";
        Log.d(rct, "onResponse: " + responseMsg);
        FireTvClient owner = this.this$0;
        OkHttpClient deviceInfo = this.$deviceInfo;
        // A null message makes checkNotNull throw here. After this check, a reason phrase such as
        // "Created" goes on, while "OK" or "Accepted" returns early.
        Intrinsics.checkNotNull(responseMsg);
        if (!responseMsg.contains("Created")) {
            return;
        }
        String manu = owner.manufacturer;
        String ipStr = this.$iPaddr;
        // The same OkHttpClient object is handed on, so the next request runs with its settings.
        owner.requestPinDisplay(this.$context, manu, ipStr, deviceInfo);
    }
}
