package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads result value.
 */
public class qk2 {
}
