package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing log proto of the client configuration.
 */
public class q3_2 {
}
