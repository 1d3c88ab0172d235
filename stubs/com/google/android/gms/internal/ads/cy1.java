package com.google.android.gms.internal.ads;

/**
 * Stand-in for GMS-ads' shaded Guava Futures: M(value) gives a future already holding value.
 */
public final class cy1 {
    public static ra.b_2 M(Object value) {
        ra.b_2 future = new ra.b_2();
        future.complete(value);
        return future;
    }
}
