package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads listener call: e(listener) calls it.
 */
public interface pm0 {
    void e(Object listener);
}
