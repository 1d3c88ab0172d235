package app.firetv;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.helper.DeviceManager;
import ga.PurchaseVerifier;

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
        if (billingResult.a == 0) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == 1 && PurchaseVerifier.verify(purchase.a, purchase.b)) {
                    purchases.add(purchase);
                }
            }
        }
        if (remaining.decrementAndGet() == 0) {
            DeviceManager manager = DeviceManager.getInstance();
            manager.dialogShown = !purchases.isEmpty();
            manager.pending = purchases.isEmpty();
            if (purchases.isEmpty()) {
                fragment.showNoItemOwnedDialog();
            } else {
                fragment.showAlreadyOwnedDialog();
            }
        }
    }
}
