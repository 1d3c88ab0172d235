package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads query-info request: ad unit, ad format name, extra and ad request.
 */
public final class b50 {
    public final String a;
    public final String b;
    public final String c;
    public final x6.t3_2 d;

    public b50(String a, String b, String c, x6.t3_2 d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
