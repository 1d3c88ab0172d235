package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing log proto of an API request.
 */
public class g3_2 {
}
