package com.google.android.gms.internal.ads;

import java.util.List;

/**
 * Stand-in for a GMS-ads snapshot of two lists, entries a and pending entries b.
 */
public final class ch2 {
    public final List a;
    public final List b;

    public ch2(List a, List b) {
        this.a = a;
        this.b = b;
    }
}
