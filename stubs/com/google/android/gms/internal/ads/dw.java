package com.google.android.gms.internal.ads;

import com.google.android.gms.internal.measurement.o_2;

import java.util.HashMap;

/**
 * Stand-in (misfiled by R8 under ads) for a GMS measurement script scope: g(name, value) sets a
 * variable in a.
 */
public final class dw {
    public final HashMap<String, o_2> a = new HashMap<>();

    public void g(String name, o_2 value) {
        a.put(name, value);
    }
}
