package app.billing;

/**
 * Stand-in for Play Billing's PurchasesUpdatedListener (r4.h_2) under another of its names.
 */
public interface PurchaseListener extends r4.h_2 {
}
