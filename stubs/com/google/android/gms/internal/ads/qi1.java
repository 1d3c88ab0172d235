package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads ad request description.
 */
public class qi1 {
}
