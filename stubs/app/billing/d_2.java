package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.a_2;

import billing.BillingConnectionListener;

/**
 * Stand-in, under R8's name, for Play Billing's BillingClientStateListener
 * (billing.BillingConnectionListener), with its methods under R8's names: a is
 * onBillingSetupFinished, b onBillingServiceDisconnected.
 */
public interface d_2 extends BillingConnectionListener {
    void a(a_2 billingResult);

    void b();

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        a(billingResult);
    }

    @Override
    default void onBillingServiceDisconnected() {
        b();
    }
}
