package com.google.android.gms.internal.ads;

/**
 * Stand-in for GMS-ads request timing.
 */
public class a20 {
}
