package com.google.android.gms.internal.ads;

/**
 * Stand-in for the shaded Guava CharMatcher: b(c) tells whether c matches.
 */
public abstract class zr1 {
    public abstract boolean b(char c);
}
