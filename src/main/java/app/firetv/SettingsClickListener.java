/*
 * When clicked, vibrates and asks the FireTvClient to connect to the stored address with the
 * literal "settings" in place of a package string, using the stored OkHttpClient and the
 * fragment's context.
 */
package app.firetv;

import android.content.Context;
import android.view.View;

import app.firetv.remote.FireTvClient;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final HomeFireTvFragment fragment;
    public final FireTvClient fireTvManager;
    public final String address;
    public final okhttp3.OkHttpClient client;

    public SettingsClickListener(FireTvClient fireTvClient, HomeFireTvFragment homeFireTvFragment, String str, okhttp3.OkHttpClient client) {
        this.fragment = homeFireTvFragment;
        this.fireTvManager = fireTvClient;
        this.address = str;
        this.client = client;
    }

    @Override
    public final void onClick(View it) {
        int i = HomeFireTvFragment.DEFAULT_CODE;
        HomeFireTvFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FireTvClient fireTvManager = this.fireTvManager;
        Intrinsics.checkNotNullParameter(fireTvManager, "$fireTvManager");
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "$address");
        okhttp3.OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");

        this$0.vibrateIfAllowed();
        // An unassigned fragment context throws here, after the vibration, and no connection is
        // attempted.
        Context context = this$0.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        // Unlike the three connect listeners, this one does not read dialogShown and never calls
        // openPurchasesOrDevice afterwards.
        fireTvManager.connectToDevice(context, address, "settings", client);
    }
}
