package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement logic command group.
 */
public final class f0 extends w_2 {
    public f0() {
        super(p0_2.AND, p0_2.OR);
    }
}
