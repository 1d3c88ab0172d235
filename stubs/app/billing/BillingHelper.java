package app.billing;

import android.content.Context;

import com.android.billingclient.api.PurchasesResponseListener;

/**
 * Stand-in for Play Billing's BillingClient under the name the main screen and settings use (see
 * com.android.billingclient.api.BillingClient). Their queryProductDetailsAsync asks for purchases,
 * so it is the purchases query.
 */
public class BillingHelper extends c_2 {

    public BillingHelper(Context context, r4.h_2 purchasesUpdatedListener) {
        super(context, purchasesUpdatedListener);
    }

    public void queryProductDetailsAsync(QueryParams params, PurchasesResponseListener listener) {
        D(params, listener);
    }
}
