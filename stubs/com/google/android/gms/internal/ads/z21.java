package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads class-initialisation holder; s is read and never used.
 */
public final class z21 {
    public static int s;
}
