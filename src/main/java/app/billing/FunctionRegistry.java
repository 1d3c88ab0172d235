/*
 * A two-slot holder whose two fields, registry and pending, mean different things depending on
 * which constructor ran. Each interface method casts the fields to the types its matching
 * constructor stored, so calling a method on an instance built another way throws
 * ClassCastException. The no-argument constructor builds a name-to-function map, and resolve
 * dispatches calls through it: registered names go to their function and all other names go to the
 * fallback held in pending. Other constructors set up a pair of lists read by snapshot, a flag set
 * paired with matching sparse-array entries, or references that the callback methods forward.
 */
package app.billing;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.ah2;
import com.google.android.gms.internal.ads.by1;
import com.google.android.gms.internal.ads.ch2;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.gy0;
import com.google.android.gms.internal.ads.iy;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.ox0;
import com.google.android.gms.internal.ads.pk2;
import com.google.android.gms.internal.ads.pm0;
import com.google.android.gms.internal.ads.ra0;
import com.google.android.gms.internal.ads.x81;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.ads.y50;
import com.google.android.gms.internal.measurement.f0;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import t7.h0_2;

public final class FunctionRegistry implements x7.n_2, c7.c_2, pm0, ra0, by1 {
    public final Object registry;
    public final Object pending;

    public FunctionRegistry() {
        HashMap functions = new HashMap();
        k0_2 fallback = new k0_2();
        // Both fields are assigned before the registerFunction calls below, because
        // registerFunction writes into registry.
        this.pending = fallback;
        this.registry = functions;
        // Each function is stored under every name it lists, so a later registration that shares a
        // name replaces the earlier mapping for that name.
        registerFunction(new com.google.android.gms.internal.measurement.u_2());
        registerFunction(new com.google.android.gms.internal.measurement.z_2());
        registerFunction(new com.google.android.gms.internal.measurement.a0_2());
        registerFunction(new com.google.android.gms.internal.measurement.d0());
        registerFunction(new f0());
        registerFunction(new j0_2());
        registerFunction(new n0_2());
    }

    public FunctionRegistry(iy service, gx listener) {
        this.registry = service;
        this.pending = listener;
    }

    // Note the swapped order: the first argument is stored in pending, the second in registry.
    public FunctionRegistry(Object pending, Object registry) {
        this.registry = registry;
        this.pending = pending;
    }

    public FunctionRegistry(Object registry, Object pending, int variant) {
        this.registry = registry;
        this.pending = pending;
    }

    public final com.google.android.gms.internal.measurement.o_2 resolve(dw scope,
            com.google.android.gms.internal.measurement.o_2 value) {
        j4_2.e(scope);
        // Only call values are dispatched. Any other value is returned unchanged.
        if (value instanceof com.google.android.gms.internal.measurement.r_2) {
            com.google.android.gms.internal.measurement.r_2 call = (com.google.android.gms.internal.measurement.r_2) value;
            String name = call.a;
            ArrayList<com.google.android.gms.internal.measurement.o_2> arguments = call.k;
            Map map = (Map) this.registry;
            // Registered names take priority, and unknown names go to the fallback. This path
            // needs the no-argument constructor, which makes registry a Map and pending a k0_2.
            if (map.containsKey(name)) {
                return ((com.google.android.gms.internal.measurement.w_2) map.get(name)).a(name, scope, arguments);
            }
            return ((k0_2) this.pending).a(name, scope, arguments);
        }
        return value;
    }

    public final void registerFunction(com.google.android.gms.internal.measurement.w_2 function) {
        // The key is each listed name's toString(). Two names with the same string map to one
        // entry, and the last one written wins.
        for (p0_2 functionName : (ArrayList<p0_2>) function.a) {
            ((Map) this.registry).put(functionName.toString(), function);
        }
    }

    @Override
    public final void e(Object o) {
        ((x81) o).v((String) this.registry, (String) this.pending);
    }

    @Override
    public final void f(q6.b_2 wrapper) {
        // A RemoteException is handed to y50.e and not rethrown, so the caller never sees the
        // failure.
        try {
            ((iy) this.registry).v(wrapper.a());
        } catch (RemoteException e) {
            y50.e("", e);
        }
    }

    @Override
    public final void g(Object obj) {
        ox0 state = (ox0) obj;
        // The state flag is set before pending's listener is told about the registry string.
        state.I = true;
        ((gy0) this.pending).u.b((String) this.registry);
    }

    /**
     * Failures delivered to this callback are ignored.
     */
    @Override
    public final void j(Throwable th) {
    }

    @Override
    public final void k(w7.a_2.e_2 apiClient, Object obj) {
        z7.b_2 client = (h0_2) apiClient;
        v8.j_2 taskSource = (v8.j_2) obj;
        t7.f0 callback = new t7.f0(taskSource);
        com.google.android.gms.internal.cast.a_2 service = (t7.m) client.E();
        String[] values = (String[]) this.pending;
        // The parcel carries the callback binder first and the string array from pending second.
        // The receiving side reads them in that order, so the order must be kept.
        Parcel parcel = service.X0();
        com.google.android.gms.internal.cast.a0_2.e(parcel, callback);
        parcel.writeStringArray(values);
        // Transaction code 7 of the remote service.
        service.V2(parcel, 7);
    }

    public FunctionRegistry(int registryCapacity, int pendingCapacity) {
        // A zero capacity yields Collections.emptyList(), which is immutable. addEntry or
        // addPending on that side then throws UnsupportedOperationException, so pass a nonzero
        // capacity for any side that will be added to.
        this.registry = registryCapacity == 0 ? Collections.emptyList() : new ArrayList<>(registryCapacity);
        this.pending = pendingCapacity == 0 ? Collections.emptyList() : new ArrayList<>(pendingCapacity);
    }

    public FunctionRegistry(o4_2 flags, SparseArray sparseArray) {
        this.registry = flags;
        SparseArray sparseArray2 = new SparseArray(flags.a.size());
        // Walks the keys in flags order and copies each key's entry from the given array.
        // entry.getClass() throws NullPointerException as soon as a key has no entry, so every
        // flag key must be present.
        for (int i = 0; i < flags.a.size(); i++) {
            int key = flags.a(i);
            pk2 entry = (pk2) sparseArray.get(key);
            entry.getClass();
            sparseArray2.append(key, entry);
        }
        this.pending = sparseArray2;
    }

    public final void addPending(ah2 item) {
        ((List) this.pending).add(item);
    }

    public final void addEntry(ah2 item) {
        ((List) this.registry).add(item);
    }

    public final ch2 snapshot() {
        // registry is passed as the first list and pending as the second, matching the order in
        // which addEntry and addPending fill them.
        return new ch2((List) this.registry, (List) this.pending);
    }

    public final boolean containsIndex(int i) {
        // Reads the flag bit at index i. This needs the constructor that stores an o4_2 in
        // registry.
        return ((o4_2) this.registry).a.get(i);
    }

    @Override
    public final void s(String s, int i, String s1, boolean z) {
        xr0 target = (xr0) this.registry;
        Map params = (Map) this.pending;
        // The four callback arguments are not read. Only the id stored under "id" in pending is
        // forwarded, and it is null when that key is absent.
        target.getClass();
        HashMap message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) params.get("id"));
        target.b.b(message);
    }
}
