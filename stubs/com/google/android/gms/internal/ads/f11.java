package com.google.android.gms.internal.ads;

import org.json.JSONObject;

/**
 * Stand-in for a GMS-ads parsed ad response: the network response, the request JSON and the
 * request timing.
 */
public final class f11 {
    public static final Object d = new Object();
    public final p11 a;
    public final JSONObject b;
    public final a20 c;

    public f11(p11 a, JSONObject b, a20 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
