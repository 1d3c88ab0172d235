package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement bitwise command group.
 */
public final class z_2 extends w_2 {
    public z_2() {
        super(p0_2.BITWISE_AND, p0_2.BITWISE_OR);
    }
}
