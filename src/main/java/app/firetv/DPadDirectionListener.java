/*
 * Turns a D-pad direction event into a remote key sent to the stored address through the stored
 * FireTvClient and OkHttpClient, using the context of the captured HomeFireTvFragment. It is a
 * Function1 callback, so the direction arrives as an untyped Object and is cast to DPadView.b_2
 * before use.
 */
package app.firetv;

import android.content.Context;
import android.util.Log;

import com.codertainment.dpadview.DPadView;

import app.firetv.remote.FireTvClient;
import app.helper.RemoteKey;
import kotlin.jvm.internal.Intrinsics;

public final class DPadDirectionListener implements kotlin.jvm.functions.Function1 {
    public final HomeFireTvFragment fragment;
    public final FireTvClient fireTvManager;
    public final okhttp3.OkHttpClient client;
    public final String address;

    public DPadDirectionListener(FireTvClient fireTvClient, HomeFireTvFragment homeFireTvFragment, String str, okhttp3.OkHttpClient client) {
        this.fragment = homeFireTvFragment;
        this.fireTvManager = fireTvClient;
        this.client = client;
        this.address = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than a
        // DPadView.b_2 or null.
        DPadView.b_2 direction = (DPadView.b_2) obj;
        int i = HomeFireTvFragment.DEFAULT_CODE;
        HomeFireTvFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FireTvClient fireTvManager = this.fireTvManager;
        Intrinsics.checkNotNullParameter(fireTvManager, "$fireTvManager");
        okhttp3.OkHttpClient client = this.client;
        Intrinsics.checkNotNullParameter(client, "$client");
        String address = this.address;
        Intrinsics.checkNotNullParameter(address, "$address");

        // dir is the enum ordinal plus one, so a null direction gives -1 and the first constant
        // gives 1. For example, ordinal 3 gives dir 4 and sends dpad_right.
        int dir = direction == null ? -1 : direction.ordinal() + 1;
        if (dir != -1) {
            RemoteKey key = null;
            // Directions 1 to 5 (up, down, left, right, centre) map to the D-pad keys and select. Any other
            // value except -1 throws NoWhenBranchMatchedException before vibrating or sending.
            if (dir == 1) {
                key = RemoteKey.dpad_up;
            } else if (dir == 2) {
                key = RemoteKey.dpad_down;
            } else if (dir == 3) {
                key = RemoteKey.dpad_left;
            } else if (dir == 4) {
                key = RemoteKey.dpad_right;
            } else if (dir == 5) {
                key = RemoteKey.select;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The key is chosen before vibrating, so an unmatched direction neither vibrates nor
            // sends.
            this$0.vibrateIfAllowed();
            Context context = this$0.context;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            fireTvManager.sendKey(key, client, address, context);
        } else {
            // A null direction only writes a debug log; nothing is vibrated or sent.
            Log.d("TAG", "onDirectionClickListener: ");
        }
        // Unit is returned to satisfy the Function1 contract; the caller receives no result.
        return kotlin.Unit.INSTANCE;
    }
}
