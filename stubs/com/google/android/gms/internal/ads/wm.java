package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads flag: a is its current value.
 */
public final class wm {
    public Object a;

    public wm(Object a) {
        this.a = a;
    }
}
