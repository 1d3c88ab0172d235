package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads holder of a string sink u.
 */
public final class gy0 {
    public final Sink u;

    public gy0(Sink u) {
        this.u = u;
    }

    public interface Sink {
        void b(String value);
    }
}
