package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the GMS measurement variable command group.
 */
public final class j0_2 extends w_2 {
    public j0_2() {
        super(p0_2.VAR, p0_2.ASSIGN);
    }
}
