package com.google.android.gms.internal.ads;

/**
 * Stand-in for protobuf-lite's RawMessageInfo as GMS-ads shades it: a message's default instance,
 * its info string and its field objects.
 */
public final class tc2 {
    public final db2 a;
    public final String b;
    public final Object[] c;

    public tc2(db2 a, String b, Object[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
