package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads mediation adapter wrapper.
 */
public class v31 {
}
