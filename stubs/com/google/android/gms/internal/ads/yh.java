package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads ad visibility listener.
 */
public interface yh {
    void z(xh event);
}
