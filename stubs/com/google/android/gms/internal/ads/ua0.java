package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads view that takes a width and a height.
 */
public interface ua0 {
    void s(int width, int height);
}
