/*
 * Dispatches a click to one of five reactions, chosen by the action code given with the delegate,
 * and casts the delegate to the object each branch changes. Code 0 buys the second subscription
 * product. Code 1 shows or hides the image player's toolbar. Code 2 switches the home screen
 * between its content and a tap hint. Code 3 pops the fragment back stack, and any other code
 * dismisses a dialog. Each toggle keeps its state in a boolean on the delegate and flips it on
 * every click.
 */
package listeners;

import app.firetv.HomeFireTvFragment;
import app.firetv.PlayerFragment;
import app.firetv.SettingsFragment;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.elvebex.fireTvRemote.view.PlayImageActivity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import app.helper.DeviceManager;
import billing.BillingManager;
import billing.ProductDetail;
import billing.PurchaseFlowParams;

public final class ToggleClickListener implements View.OnClickListener {
    public final int action;
    public final View.OnCreateContextMenuListener delegate;

    public ToggleClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.action = i;
        this.delegate = onCreateContextMenuListener;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        View.OnCreateContextMenuListener delegate = this.delegate;
        switch (action) {
            case 0:
                PurchasesActivity activity = (PurchasesActivity) delegate;
                int defaultFlag = PurchasesActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    BillingManager billingManager = activity.billingClient;
                    if (billingManager != null) {
                        // Index 1 needs at least two loaded subscription details. With fewer, get
                        // throws, and the catch shows a network toast and logs the error, as it
                        // also does for a null params result.
                        PurchaseFlowParams params = activity.buildBillingFlowParams((ProductDetail) activity.productDetailsListSubs.get(1));
                        if (params == null) {
                            throw new IndexOutOfBoundsException("productDetailsListSub does not have enough elements");
                        }
                        billingManager.launchPurchaseFlow(activity, params);
                    }
                } catch (IndexOutOfBoundsException e) {
                    Toast.makeText(activity, "Please check your network.", Toast.LENGTH_SHORT).show();
                    Log.e(activity.logTag, "Error accessing productDetailsListSub: " + e.getMessage());
                }
                return;
            case 1:
                PlayImageActivity playImageActivity = (PlayImageActivity) delegate;
                int defaultPosition = PlayImageActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(playImageActivity, "this$0");
                // isToolbarHidden records the toolbar's state. Each branch sets the view and the
                // flag together so the two stay in step.
                if (!playImageActivity.isToolbarHidden) {
                    View view2 = playImageActivity.toolbar;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                        throw null;
                    }
                    // GONE takes the toolbar out of the layout, unlike the INVISIBLE used for the
                    // home screen content.
                    view2.setVisibility(View.GONE);
                    playImageActivity.isToolbarHidden = true;
                    return;
                }
                View view3 = playImageActivity.toolbar;
                if (view3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toolbar");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                playImageActivity.isToolbarHidden = false;
                return;
            case 2:
                HomeFireTvFragment this$0 = (HomeFireTvFragment) delegate;
                int defaultCode = HomeFireTvFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Vibration runs before the connection check, so it happens even when the click
                // ends up opening the device screen.
                this$0.vibrateIfAllowed();
                if (DeviceManager.holder.getInstance().connected) {
                    // enabled true means the content is showing. The click then hides it, shows
                    // the tap hint with the green icon and clears the flag, and the next click
                    // reverses all three.
                    if (this$0.enabled) {
                        View view4 = this$0.contentFrame;
                        // checkNotNull throws a NullPointerException if the view was never bound,
                        // before any visibility changes.
                        Intrinsics.checkNotNull(view4);
                        // INVISIBLE, so the content keeps its layout space while hidden.
                        view4.setVisibility(View.INVISIBLE);
                        View view5 = this$0.tapHintLayout;
                        Intrinsics.checkNotNull(view5);
                        view5.setVisibility(View.VISIBLE);
                        ImageView imageView = this$0.imgTap;
                        Intrinsics.checkNotNull(imageView);
                        imageView.setImageResource(R.drawable.tap_green_icon);
                        this$0.enabled = false;
                        return;
                    }
                    View view6 = this$0.contentFrame;
                    Intrinsics.checkNotNull(view6);
                    view6.setVisibility(View.VISIBLE);
                    View view7 = this$0.tapHintLayout;
                    Intrinsics.checkNotNull(view7);
                    view7.setVisibility(View.GONE);
                    ImageView imageView2 = this$0.imgTap;
                    Intrinsics.checkNotNull(imageView2);
                    imageView2.setImageResource(R.drawable.tap_icon);
                    this$0.enabled = true;
                    return;
                }
                // Without a connected device, the toggle state is left unchanged.
                this$0.openDeviceScreen();
                return;
            case 3:
                Fragment playerFragment = (PlayerFragment) delegate;
                int playerCode = PlayerFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                // Queue a pop of the top entry of the fragment stack
                FragmentManager stack = playerFragment.requireActivity().getSupportFragmentManager();
                // popBackStack is asynchronous, so the fragment is still attached when this method
                // returns.
                stack.popBackStack();
                return;
            default:
                // The default branch assumes an AlertDialog, so any unmatched code paired with
                // another delegate fails on the cast.
                AlertDialog alertDialog = (AlertDialog) delegate;
                int settingsCode = SettingsFragment.DEFAULT_CODE;
                alertDialog.dismiss();
                return;
        }
    }
}
