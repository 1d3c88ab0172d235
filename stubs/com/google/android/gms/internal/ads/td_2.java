package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads protobuf message builder, chosen by kind.
 */
public final class td_2 {
    public final int a;
    public final int b;

    public td_2(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
