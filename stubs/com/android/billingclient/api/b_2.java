package com.android.billingclient.api;

/**
 * Stand-in, under R8's name, for Play Billing's table of fixed results: j for a client that is not
 * connected (SERVICE_DISCONNECTED), o for a feature the client lacks (FEATURE_NOT_SUPPORTED).
 */
public final class b_2 {

    public static final BillingResult j = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult o = new BillingResult(-2, "Feature is not supported.");

    private b_2() {
    }
}
