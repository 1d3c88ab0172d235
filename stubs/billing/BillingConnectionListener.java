package billing;

import com.android.billingclient.api.BillingResult;

/**
 * Stand-in for Play Billing's BillingClientStateListener: the outcome of a client's setup.
 * app.billing.BillingCallback and app.billing.d_2 extend it.
 */
public interface BillingConnectionListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
