/*
 * Dialog button handler that sends the sleep key to the stored address through the stored
 * FireTvClient and OkHttpClient. It uses the context captured when the confirmation dialog was
 * built.
 */
package app.firetv;

import android.content.Context;
import android.content.DialogInterface;

import app.firetv.remote.FireTvClient;
import app.helper.RemoteKey;
import kotlin.jvm.internal.Intrinsics;

public final class SleepConfirmListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final FireTvClient fireTvManager;
    public final okhttp3.OkHttpClient client;
    public final String address;

    public SleepConfirmListener(Context context, FireTvClient fireTvClient, String str, okhttp3.OkHttpClient client) {
        this.context = context;
        this.fireTvManager = fireTvClient;
        this.client = client;
        this.address = str;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.context;
        FireTvClient fireTvManager = this.fireTvManager;
        Intrinsics.checkNotNullParameter(fireTvManager, "$fireTvManager");
        okhttp3.OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "$address");
        // The dialog and the which argument serve no purpose beyond this check.
        Intrinsics.checkNotNullParameter(dialog, "<unused var>");

        // A null captured context silently skips sending. The fragment-based click listeners, by
        // contrast, throw when the context is unset.
        if (context != null) {
            fireTvManager.sendKey(RemoteKey.sleep, client, address, context);
        }
    }
}
