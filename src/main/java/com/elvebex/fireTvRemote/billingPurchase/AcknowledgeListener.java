package com.elvebex.fireTvRemote.billingPurchase;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Once a bought, not yet acknowledged purchase is acknowledged, it is saved as purchased.
 */
public final class AcknowledgeListener implements AcknowledgePurchaseResponseListener {
    public final PurchasesActivity activity;

    public AcknowledgeListener(PurchasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.a == 0) {
            activity.savePurchased();
        }
    }
}
