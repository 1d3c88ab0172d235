package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads task that may fail with wi1.
 */
public interface pk1 {
    void a() throws wi1;
}
