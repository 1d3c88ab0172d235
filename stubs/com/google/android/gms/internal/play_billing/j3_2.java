package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing log proto of an API response.
 */
public class j3_2 {
}
