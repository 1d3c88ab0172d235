package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's BillingResult, the same type as a_2 (the app uses both names).
 */
public class BillingResult extends a_2 {

    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
