package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads app activator.
 */
public class mu {
}
