package com.google.android.gms.internal.ads;

/**
 * Stand-in for the shaded Tink AES-GCM-SIV parameters variant; d is NO_PREFIX.
 */
public final class g12 {
    public static final g12 b = new g12("TINK");
    public static final g12 c = new g12("CRUNCHY");
    public static final g12 d = new g12("NO_PREFIX");
    public final String a;

    private g12(String a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return a;
    }
}
