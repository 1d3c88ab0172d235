package app.billing;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener (r4.h_2) under the name the app's purchase
 * listener implements.
 */
public interface BillingUpdateListener extends PurchaseListener {
}
