package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads listener of two strings.
 */
public interface x81 {
    void v(String a, String b);
}
