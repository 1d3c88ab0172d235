package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement comparison command group.
 */
public final class a0_2 extends w_2 {
    public a0_2() {
        super(p0_2.EQUALS, p0_2.LESS_THAN);
    }
}
