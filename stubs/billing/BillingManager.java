package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingResult;

import app.billing.BillingConnection;

/**
 * Stand-in for Play Billing's BillingClient under the name the purchase screen's listeners use (see
 * com.android.billingclient.api.BillingClient): launchPurchaseFlow is launchBillingFlow, which
 * answers BILLING_UNAVAILABLE, and so tells the purchases listener.
 */
public class BillingManager extends BillingConnection {

    public BillingManager(Context context, r4.h_2 purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public BillingResult launchPurchaseFlow(Activity activity, PurchaseFlowParams params) {
        BillingResult result = new BillingResult(BILLING_UNAVAILABLE, "Billing is unavailable on this device.");
        handler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
        return result;
    }
}
