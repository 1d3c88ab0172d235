package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads flag list: e1 turns the configured visibility interval on, d1 is that
 * interval in milliseconds.
 */
public final class gn {
    public static final wm e1 = new wm(Boolean.FALSE);
    public static final wm d1 = new wm(Long.valueOf(1000));
}
