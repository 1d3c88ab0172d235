package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads consumer interface: e(value) takes a value.
 */
public interface je1 {
    void e(Object value);
}
