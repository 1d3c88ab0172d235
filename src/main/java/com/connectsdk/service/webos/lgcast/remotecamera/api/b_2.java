package com.connectsdk.service.webos.lgcast.remotecamera.api;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

/**
 * The app's own callback under an R8 name: once a bought, not yet acknowledged purchase is
 * acknowledged, it is saved as purchased.
 */
public final class b_2 implements AcknowledgePurchaseResponseListener {
    public final PurchasesActivity activity;

    public b_2(PurchasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.a == 0) {
            activity.savePurchased();
        }
    }
}
