package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads class-initialisation holder; T is read and never used.
 */
public final class cj2 {
    public static int T;
}
