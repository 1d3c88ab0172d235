/*
 * Sends the sleep key to the stored address, with a confirmation step on the first tap. The
 * HomeFireTvFragment's tapEnabled flag, shared across taps, decides the path. A first tap builds a
 * dialog whose Sleep button uses SleepConfirmListener and whose Cancel button uses
 * DismissOnlyListener. Later taps call openPurchasesOrDevice and then send the key directly.
 */
package app.firetv;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

import app.firetv.remote.FireTvClient;
import app.helper.RemoteKey;
import kotlin.jvm.internal.Intrinsics;

public final class SleepClickListener implements View.OnClickListener {
    public final HomeFireTvFragment fragment;
    public final FireTvClient fireTvManager;
    public final okhttp3.OkHttpClient client;
    public final String address;

    public SleepClickListener(FireTvClient fireTvClient, HomeFireTvFragment homeFireTvFragment, String str, okhttp3.OkHttpClient client) {
        this.fragment = homeFireTvFragment;
        this.fireTvManager = fireTvClient;
        this.client = client;
        this.address = str;
    }

    @Override
    public final void onClick(View it) {
        int i = HomeFireTvFragment.DEFAULT_CODE;
        HomeFireTvFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FireTvClient fireTvManager = this.fireTvManager;
        Intrinsics.checkNotNullParameter(fireTvManager, "$fireTvManager");
        okhttp3.OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "$address");

        this$0.vibrateIfAllowed();
        // First tap asks for confirmation; later taps send the sleep key directly
        if (!this$0.tapEnabled) {
            // The flag is set before the dialog is built, so the next tap skips confirmation even
            // if this dialog is cancelled.
            this$0.tapEnabled = true;
            Context context = this$0.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("Are you sleep");
            builder.setMessage("Do you want to sleep now?");
            // The listener captures this context together with the client and address, so
            // confirming sends the key without going back to the fragment.
            builder.setPositiveButton("Sleep", new SleepConfirmListener(context, fireTvManager, address, client));
            builder.setNegativeButton("Cancel", new DismissOnlyListener());

            builder.create().show();
        } else {
            // On later taps, openPurchasesOrDevice runs first and the sleep key is sent after it
            // returns.
            this$0.openPurchasesOrDevice();

            Context context = this$0.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            fireTvManager.sendKey(RemoteKey.sleep, client, address, context);
        }
    }
}
