/*
 * The action code picks the branch, and target must be of the type that branch casts it to. Codes
 * other than 1 and 3 do nothing.
 */
package app.store;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

import r4.e_2;

/**
 * Case 1 buys the lifetime product on the purchases screen; case 3 closes a dialog.
 */
public final class LifetimePurchaseClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public LifetimePurchaseClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (action == 1) {
            PurchasesActivity activity = (PurchasesActivity) target;
            // With no one-time product loaded, get(0) throws and the click ends in the toast.
            try {
                // Without a billing client the click does nothing, and no toast is shown.
                if (activity.billingClient != null) {
                    e_2 params = activity.buildBillingFlowParams(activity.productDetailsListInApp.get(0));
                    // A null from buildBillingFlowParams is turned into the same exception as an
                    // empty list, so both cases end in the network toast.
                    if (params == null) {
                        throw new IndexOutOfBoundsException("productDetailsListInApp is empty");
                    }
                    activity.billingClient.launchPurchaseFlow(activity, params);
                }
            } catch (IndexOutOfBoundsException e) {
                // Only IndexOutOfBoundsException is caught here; any other failure of the flow
                // launch is not handled by this block.
                Log.e(activity.logTag, "Error accessing productDetailsListInApp: " + e.getMessage());
                Toast.makeText(activity, "Please check your network.", Toast.LENGTH_SHORT).show();
            }
        } else if (action == 3) {
            ((AlertDialog) target).dismiss();
        }
    }
}
