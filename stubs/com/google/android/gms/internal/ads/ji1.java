package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads ad configuration; X: whether its visibility interval may be configured.
 */
public class ji1 {
    public boolean X;
}
