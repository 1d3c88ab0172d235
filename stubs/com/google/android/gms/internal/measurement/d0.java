package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement loop command group.
 */
public final class d0 extends w_2 {
    public d0() {
        super(p0_2.FOR_IN, p0_2.WHILE);
    }
}
