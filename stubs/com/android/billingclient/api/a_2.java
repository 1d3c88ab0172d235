package com.android.billingclient.api;

/**
 * Stand-in, under R8's name, for Play Billing's BillingResult: a response code (a) and its debug
 * message (b). The stand-in client always makes a BillingResult, which extends this class.
 */
public class a_2 {

    public final int a;
    public final String b;

    public a_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }

    public int getResponseCode() {
        return a;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }
}
