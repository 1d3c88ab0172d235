/*
 * Dispatches four taps by integer code: 0 finishes a KeyboardActivity, 1 runs back navigation on a
 * PlayImageActivity, and 2 pops the host activity's back stack from a PhotoFragmentDetail. Any
 * other code checks the DeviceManager singleton's dialogShown flag and either shows the
 * SettingsFragment's already-owned dialog or opens PurchasesActivity. Each branch casts the target
 * to its own type, so a mismatched target throws ClassCastException when tapped.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.firetv.PhotoFragmentDetail;
import app.firetv.SettingsFragment;
import androidx.fragment.app.FragmentManager;
import app.helper.DeviceManager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.KeyboardActivity;
import com.elvebex.fireTvRemote.view.PlayImageActivity;

public final class PurchaseRestoreClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Untyped screen for the branch; a null value passes the cast and then fails the not-null
     * check.
     */
    public final Object target;

    public PurchaseRestoreClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                Activity activity = (KeyboardActivity) target;
                int keyboardActivity = KeyboardActivity.NO_KEY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                PlayImageActivity activity2 = (PlayImageActivity) target;
                int playImageActivity = PlayImageActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                activity2.onBackPressed();
                return;
            case 2:
                PhotoFragmentDetail fragment = (PhotoFragmentDetail) target;
                int defaultFlag = PhotoFragmentDetail.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                // popBackStack queues the pop, so the detail fragment remains until the fragment
                // manager runs it.
                fragmentManager.popBackStack();
                return;
            default:
                SettingsFragment fragment2 = (SettingsFragment) target;
                int defaultFlag2 = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                DeviceManager manager = DeviceManager.holder.getInstance();
                boolean dialogShown = manager.dialogShown;
                // Unlike the other SettingsFragment actions in these listeners, this branch does
                // not call vibrateIfRingOn before acting.
                if (dialogShown) {
                    fragment2.showAlreadyOwnedDialog();
                } else {
                    Intent intent = new Intent(fragment2.getContext(), PurchasesActivity.class);
                    fragment2.startActivity(intent);
                }
        }
    }
}
