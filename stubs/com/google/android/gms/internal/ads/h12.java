package com.google.android.gms.internal.ads;

/**
 * Stand-in for the shaded Tink AES-GCM-SIV parameters: key size in bytes and variant.
 */
public final class h12 {
    public final int a;
    public final g12 b;

    public h12(int a, g12 b) {
        this.a = a;
        this.b = b;
    }
}
