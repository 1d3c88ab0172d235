package app.firetv;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.purchases.ProductDetailsCollector;

/**
 * Restore purchases on the settings screen: gathers the owned purchases of both queries, then
 * tells the user whether an item whose signature verifies is owned.
 */
public final class PurchaseQueryListener implements PurchasesResponseListener {
    public final List<Purchase> purchases;
    public final AtomicInteger remaining;
    public final SettingsFragment fragment;

    public PurchaseQueryListener(List<Purchase> purchases, AtomicInteger remaining, SettingsFragment fragment) {
        this.purchases = purchases;
        this.remaining = remaining;
        this.fragment = fragment;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        if (ProductDetailsCollector.collect(billingResult, list, purchases, remaining)) {
            if (purchases.isEmpty()) {
                fragment.showNoItemOwnedDialog();
            } else {
                fragment.showAlreadyOwnedDialog();
            }
        }
    }
}
