package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement arithmetic command group.
 */
public final class u_2 extends w_2 {
    public u_2() {
        super(p0_2.ADD, p0_2.SUBTRACT);
    }
}
