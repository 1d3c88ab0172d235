package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.b_2;

import java.util.ArrayList;
import java.util.List;

import billing.BillingConnectionListener;

/**
 * Stand-in, under R8's name, for Play Billing's BillingClient (see BillingClient): B() is isReady,
 * F(listener) startConnection and D(params, listener) queryPurchasesAsync.
 */
public class c_2 extends BillingClient {

    public c_2(Context context, r4.h_2 purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public boolean B() {
        return isReady();
    }

    public void F(BillingConnectionListener listener) {
        startConnection(listener);
    }

    /** OK with what a test added for the product type (nothing otherwise); before setup, disconnected. */
    public void D(j_2 params, PurchasesResponseListener listener) {
        BillingResult result = isReady() ? new BillingResult(OK, "") : b_2.j;
        List<Purchase> purchases = isReady() ? owned(params.a) : new ArrayList<>();
        handler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }
}
