/*
 * Dispatches four unrelated taps by an integer code and an untyped target. Code 0 builds and shows
 * a device dialog over a KeyboardActivity, and 1 opens DeviceActivity from a DeviceListFragment.
 * Code 2 pops the host activity's back stack from a PhotoFolderFragment, and any other code
 * vibrates a SettingsFragment and starts its billing connection. Each branch casts the target to
 * its own type, so a target of the wrong type throws ClassCastException when tapped.
 */
package app.listeners;

import listeners.ActivityClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.firetv.DeviceListFragment;
import app.firetv.PhotoFolderFragment;
import app.firetv.BillingSetupListener;
import app.firetv.SettingsFragment;
import app.billing.BillingHelper;
import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.store.LifetimePurchaseClickListener;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;
import com.elvebex.fireTvRemote.view.KeyboardActivity;

public final class DeviceDialogClickListener implements View.OnClickListener {
    /**
     * Every value other than 0, 1 and 2 runs the SettingsFragment branch.
     */
    public final int actionId;
    public final Object target;

    public DeviceDialogClickListener(int actionId, Object target) {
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
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // Inflating with a null parent means layout parameters declared on the root of
                // item_cast are not applied.
                View inflate = activity.getLayoutInflater().inflate(R.layout.item_cast, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                builder.setView(inflate);
                TextView textView = (TextView) inflate.findViewById(R.id.textNameDevice);
                View btnDisconnect = (Button) inflate.findViewById(R.id.btnDisconnect);
                View btnCancel = (Button) inflate.findViewById(R.id.btn_cancel);
                textView.setText("Device");
                // The dialog is created before the buttons are wired because both button listeners
                // are given the created dialog instance.
                AlertDialog create = builder.create();
                btnDisconnect.setOnClickListener(new ActivityClickListener(create, 1));
                btnCancel.setOnClickListener(new LifetimePurchaseClickListener(3, create));
                create.show();
                return;
            case 1:
                DeviceListFragment fragment = (DeviceListFragment) target;
                int deviceListFragment = DeviceListFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.context;
                // Without an attached context the tap is ignored instead of building an Intent
                // from null.
                if (context != null) {
                    Intent intent = new Intent(context, DeviceActivity.class);
                    fragment.startActivity(intent);
                }
                return;
            case 2:
                PhotoFolderFragment fragment2 = (PhotoFolderFragment) target;
                int photoFolderFragment = PhotoFolderFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentManager fragmentManager = fragment2.requireActivity().getSupportFragmentManager();
                // popBackStack is queued rather than immediate, so the fragment stays in place
                // until the fragment manager executes the pop.
                fragmentManager.popBackStack();
                return;
            default:
                SettingsFragment fragment3 = (SettingsFragment) target;
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.vibrateIfRingOn();
                BillingHelper billingHelper = fragment3.billingClient;
                // billingClient is late-initialized; tapping before it is set throws
                // UninitializedPropertyAccessException after the vibration has already run.
                if (billingHelper != null) {
                    // Each tap starts a new connection with a new BillingSetupListener built from
                    // this fragment, so repeated taps start repeated connection attempts.
                    billingHelper.startConnection(new BillingSetupListener(fragment3));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
        }
    }
}
