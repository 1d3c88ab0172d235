package app.billing;

import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for Play Billing's BillingClient under the name the purchase listener uses (see
 * com.android.billingclient.api.BillingClient): acknowledge is acknowledgePurchase, which answers
 * BILLING_UNAVAILABLE.
 */
public class BillingConnection extends BillingHelper {

    public BillingConnection(Context context, r4.h_2 purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public void acknowledge(AcknowledgeRequest request, AcknowledgePurchaseResponseListener listener) {
        BillingResult result = new BillingResult(BILLING_UNAVAILABLE, "Billing is unavailable on this device.");
        handler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }
}
