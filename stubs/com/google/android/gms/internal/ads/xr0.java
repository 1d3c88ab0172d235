package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for a GMS-ads ad web view bridge: b sends a message to the page.
 */
public final class xr0 {
    public final Sink b;

    public xr0(Sink b) {
        this.b = b;
    }

    public interface Sink {
        void b(Map message);
    }
}
