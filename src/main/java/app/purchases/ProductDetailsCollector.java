package app.purchases;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.elvebex.fireTvRemote.view.MainActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.helper.DeviceManager;
import ga.PurchaseVerifier;

/**
 * Gathers the owned purchases of the main screen's two queries. When both have answered, a
 * purchase whose signature verifies unlocks the app; otherwise the purchases screen is asked for.
 */
public final class ProductDetailsCollector implements PurchasesResponseListener {
    public final List<Purchase> purchases;
    public final AtomicInteger remaining;
    public final MainActivity mainActivity;

    public ProductDetailsCollector(List<Purchase> purchases, AtomicInteger remaining, MainActivity mainActivity) {
        this.purchases = purchases;
        this.remaining = remaining;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> list) {
        collect(billingResult, list, purchases, remaining);
    }

    /**
     * Keeps the bought purchases of one answer whose signature verifies. Once every query has
     * answered it sets the owned state from them and gives true.
     */
    public static boolean collect(BillingResult billingResult, List<Purchase> list, List<Purchase> purchases, AtomicInteger remaining) {
        if (billingResult.a == 0) {
            for (Purchase purchase : list) {
                if (purchase.getPurchaseState() == 1 && PurchaseVerifier.verify(purchase.a, purchase.b)) {
                    purchases.add(purchase);
                }
            }
        }
        if (remaining.decrementAndGet() != 0) {
            return false;
        }
        DeviceManager manager = DeviceManager.getInstance();
        manager.dialogShown = !purchases.isEmpty();
        manager.pending = purchases.isEmpty();
        return true;
    }
}
