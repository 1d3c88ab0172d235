/*
 * When clicked, sends the back key through the stored FireTvClient and OkHttpClient to the stored
 * address, using the context of the HomeFireTvFragment captured at construction.
 */
package app.firetv;

import android.content.Context;
import android.view.View;

import app.firetv.remote.FireTvClient;
import app.helper.RemoteKey;
import kotlin.jvm.internal.Intrinsics;

public final class ClientDisconnectClickListener implements View.OnClickListener {
    public final HomeFireTvFragment fragment;
    public final FireTvClient fireTvManager;
    public final okhttp3.OkHttpClient client;
    public final String address;

    public ClientDisconnectClickListener(FireTvClient fireTvClient, HomeFireTvFragment homeFireTvFragment, String str, okhttp3.OkHttpClient client) {
        this.fragment = homeFireTvFragment;
        this.fireTvManager = fireTvClient;
        this.client = client;
        this.address = str;
    }

    @Override
    public final void onClick(View it) {
        int i = HomeFireTvFragment.DEFAULT_CODE;
        HomeFireTvFragment this$0 = this.fragment;
        // These not-null checks fail fast, before anything is vibrated or sent, if any captured
        // value is null.
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FireTvClient fireTvManager = this.fireTvManager;
        Intrinsics.checkNotNullParameter(fireTvManager, "$fireTvManager");
        okhttp3.OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "$address");

        // Vibration happens before the context check. If the fragment's context is unset, the
        // click still vibrates and then throws UninitializedPropertyAccessException instead of
        // sending.
        this$0.vibrateIfAllowed();
        Context context = this$0.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        fireTvManager.sendKey(RemoteKey.back, client, address, context);
    }
}
