package app.billing;

import billing.BillingConnectionListener;

/**
 * Stand-in for Play Billing's BillingClientStateListener (billing.BillingConnectionListener) under
 * the name the main screen's setup listener implements.
 */
public interface BillingCallback extends BillingConnectionListener {
}
