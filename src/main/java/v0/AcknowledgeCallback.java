/*
 * Receives the result of a Play Billing acknowledge call and only logs the BillingResult under the
 * activity's log tag.
 */
package v0;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;

/**
 * The answer to acknowledging a verified purchase; it is logged.
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    /**
     * Held only for its logTag.
     */
    public final PurchasesActivity activity;

    public AcknowledgeCallback(PurchasesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d(activity.logTag, "onAcknowledgePurchaseResponse: " + billingResult);
    }
}
