package r4;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Stand-in, under R8's name, for Play Billing's PurchasesUpdatedListener: the outcome of a purchase
 * flow. app.billing.PurchaseListener and app.billing.BillingUpdateListener extend it.
 */
public interface h_2 {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
