/*
 * Keeps a concurrent map from origin names to handler objects built around the sdk object given at
 * construction. Method a registers a listener for an origin, building a wa.c_2 for "fiam" or a
 * wa.e_2 for "clx". Method b passes a bundle to the object in a.a under "clx" and "_ae", unless
 * entries in wa.a_2 block it.
 */
package va;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.t1;

import java.util.concurrent.ConcurrentHashMap;

import qa.f_2;

import z7.l_2;

public final class c_2 implements a_2 {
    public static volatile c_2 c;
    public final r8.a_2 a;
    public final ConcurrentHashMap b;

    public c_2(r8.a_2 sdk) {
        l_2.j(sdk);
        a = sdk;
        b = new ConcurrentHashMap<>();
    }

    @Override
    public final b_2 a(String origin, ab.b_2 listener) {
        if (wa.a_2.c.contains(origin)) {
            return null;
        }
        ConcurrentHashMap listeners = this.b;
        // an origin that already has a listener is not registered again
        if (!origin.isEmpty() && listeners.containsKey(origin) && listeners.get(origin) != null) {
            return null;
        }
        Object handler;
        if ("fiam".equals(origin)) {
            handler = new wa.c_2(a, listener);
        } else if ("clx".equals(origin)) {
            handler = new wa.e_2(a, listener);
        } else {
            handler = null;
        }
        if (handler != null) {
            listeners.put(origin, handler);
            return new b_2();
        }
        return null;
    }

    @Override
    public final void b(Bundle bundle) {
        if (wa.a_2.c.contains("clx")) {
            return;
        }
        // skipped when "_ae" is listed or the bundle holds one of the listed keys
        boolean blocked = wa.a_2.b.contains("_ae");
        if (!blocked) {
            f_2 keys = wa.a_2.d;
            int size = keys.u;
            for (int index = 0; index < size; index++) {
                if (bundle.containsKey((String) keys.get(index))) {
                    blocked = true;
                    break;
                }
            }
        }
        if (blocked) {
            return;
        }
        // The caller's bundle itself gains "_r" set to 1 before it is sent, so the caller sees
        // this entry afterwards.
        bundle.putLong("_r", 1L);
        t1 measurement = a.a;
        measurement.getClass();
        measurement.f(new o2_2(measurement, "clx", "_ae", bundle, true));
    }
}
