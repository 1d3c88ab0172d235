/*
 * Routes a click to one of four reactions, picked by the action code given at construction, and
 * casts the delegate to the class that reaction needs. Code 0 closes the purchase screen. Code 1
 * marks the device as disconnected and dismisses a dialog. Code 2 shows or hides the image
 * player's seek bar. Any other code either shows the already-owned dialog or opens purchases from
 * settings. Activities, dialogs and fragments all implement View.OnCreateContextMenuListener, so
 * one field type covers every delegate.
 */
package listeners;

import app.firetv.SettingsFragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.KeyboardActivity;
import com.elvebex.fireTvRemote.view.PlayImageActivity;

import kotlin.jvm.internal.Intrinsics;

import app.helper.DeviceManager;
import app.helper.SharedState;

public final class ActivityClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener delegate;

    /**
     * The code and delegate are fixed here. A delegate of the wrong class for its code only shows
     * up as a ClassCastException on the first click.
     */
    public ActivityClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.delegate = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        DeviceManager.InstanceHolder holder = DeviceManager.holder;
        int action = this.action;
        View.OnCreateContextMenuListener delegate = this.delegate;
        switch (action) {
            case 0:
                PurchasesActivity activity = (PurchasesActivity) delegate;
                int defaultFlag = PurchasesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                AlertDialog alertDialog = (AlertDialog) delegate;
                int noKey = KeyboardActivity.NO_KEY;
                // Clearing the shared connected flag means later clicks that check it, such as
                // those on the home screen, take the not-connected path and open the device
                // screen.
                holder.getInstance().connected = false;
                alertDialog.dismiss();
                return;
            case 2:
                PlayImageActivity playImageActivity = (PlayImageActivity) delegate;
                int defaultPosition = PlayImageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(playImageActivity, "this$0");
                // isSeekbarVisible is the only record of the seek bar's state, so both branches
                // update it. If the seek bar view or the timer is missing, the intrinsic call
                // throws, and the throw null after it is never reached.
                if (!playImageActivity.isSeekbarVisible) {
                    View view2 = playImageActivity.seekbarTimePlayView;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarTimePlay");
                        throw null;
                    }
                    view2.setVisibility(View.VISIBLE);
                    SharedState.imagePosition = playImageActivity.getCurrentPosition();
                    playImageActivity.startCountDown();
                    playImageActivity.isSeekbarVisible = true;
                } else {
                    View view3 = playImageActivity.seekbarTimePlayView;
                    if (view3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("seekbarTimePlay");
                        throw null;
                    }
                    view3.setVisibility(View.GONE);
                    CountDownTimer countDownTimer = playImageActivity.countDownTimer;
                    if (countDownTimer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("countDownTimer");
                        throw null;
                    }
                    // Cancelling stops the countdown that was started when the seek bar was shown.
                    countDownTimer.cancel();
                    playImageActivity.isSeekbarVisible = false;
                }
                return;
            default:
                SettingsFragment this$0 = (SettingsFragment) delegate;
                int settingsCode = SettingsFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // dialogShown is read from the shared device instance, not from the fragment.
                if (holder.getInstance().dialogShown) {
                    this$0.showAlreadyOwnedDialog();
                    return;
                } else {
                    this$0.startActivity(new Intent(this$0.getContext(), PurchasesActivity.class));
                    return;
                }
        }
    }
}
