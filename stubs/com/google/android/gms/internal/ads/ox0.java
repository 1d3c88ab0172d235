package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads load state: I is set once the load has been handled.
 */
public class ox0 {
    public boolean I;
}
