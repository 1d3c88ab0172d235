package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads function step: e_5(input) gives its result or fails with mi1.
 */
public interface ok1 {
    Object e_5(Object input) throws mi1;
}
