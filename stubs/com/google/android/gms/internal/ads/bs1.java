package com.google.android.gms.internal.ads;

/**
 * Stand-in for the shaded Guava CharMatcher.none(); a is the instance.
 */
public final class bs1 extends zr1 {
    public static final bs1 a = new bs1();

    @Override
    public boolean b(char c) {
        return false;
    }
}
