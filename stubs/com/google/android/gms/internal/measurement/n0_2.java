package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement function command group.
 */
public final class n0_2 extends w_2 {
    public n0_2() {
        super(p0_2.APPLY, p0_2.FN);
    }
}
