/*
 * Groups string values into per-key lists in map b through a(), creating a list the first time a
 * key appears, so repeated values under one key are all kept in insertion order.
 */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ll1 {

    public final d8.a_2 a;

    public final HashMap b;

    public final HashMap c;

    public ll1(d8.c_2 source) {
        a = source;
        b = new HashMap();
        c = new HashMap();
    }

    public final void a(String key, String value) {
        if (!b.containsKey(key)) {
            b.put(key, new ArrayList<String>());
        }
        ((List) b.get(key)).add(value);

    }

}
