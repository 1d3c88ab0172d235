/*
 * Dispatches three taps by integer code. Code 0 vibrates a KeyboardActivity and sends the power
 * key. Code 1, from a DeviceListFragment, shows an already-owned notice when the DeviceManager
 * singleton's dialogShown flag is set, and otherwise opens PurchasesActivity. Any other code
 * vibrates a SettingsFragment and opens HelpActivity. The target is cast per branch, so its type
 * must match the code.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.firetv.DeviceListFragment;
import app.firetv.DismissDialogListener;
import app.firetv.SettingsFragment;
import app.helper.DeviceManager;
import app.helper.RemoteKey;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.HelpActivity;
import com.elvebex.fireTvRemote.view.KeyboardActivity;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public PurchaseClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                KeyboardActivity activity = (KeyboardActivity) target;
                int keyboardActivity = KeyboardActivity.NO_KEY;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.vibrate();
                activity.sendKey(RemoteKey.power);
                return;
            case 1:
                DeviceListFragment fragment = (DeviceListFragment) target;
                int deviceListFragment = DeviceListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DeviceManager manager = DeviceManager.holder.getInstance();
                // The singleton's flag alone decides between the notice and the purchase screen;
                // nothing in this listener changes it.
                boolean dialogShown = manager.dialogShown;
                if (dialogShown) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
                    builder.setTitle("Notification");
                    builder.setMessage("Item Already Owned").setPositiveButton("OK", new DismissDialogListener());
                    builder.create().show();
                } else {
                    Intent intent = new Intent(fragment.getContext(), PurchasesActivity.class);
                    fragment.startActivity(intent);
                }
                return;
            default:
                SettingsFragment fragment2 = (SettingsFragment) target;
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Vibration precedes navigation, so feedback is given before HelpActivity starts.
                fragment2.vibrateIfRingOn();
                Intent intent2 = new Intent(fragment2.getContext(), HelpActivity.class);
                fragment2.startActivity(intent2);
        }
    }
}
