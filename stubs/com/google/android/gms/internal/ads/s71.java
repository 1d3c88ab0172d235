package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads ad loader holder: b loads an ad for a request, a config and an adapter.
 */
public final class s71 {
    public final Loader b;

    public s71(Loader b) {
        this.b = b;
    }

    public interface Loader {
        void a(qi1 request, ji1 config, v31 adapter) throws wi1;
    }
}
