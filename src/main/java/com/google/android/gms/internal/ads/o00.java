/*
 * Holds four untyped objects whose meaning depends on the method called. a() casts them to s71,
 * qi1, ji1 and v31 and forwards the last three to the target's b.a. b() treats a as a Context, k
 * as a q6.c_2, s as an optional x6.j2_2 and u as a string, then obtains the shared generator x,
 * builds a request and calls t3 with the callback wrapped in n00. When the generator is null or t3
 * throws RemoteException, callback.y receives an error message instead. Objects passed in must
 * match the casts of the method used, or a ClassCastException follows.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

public final class o00 implements pk1 {
    public final Object a;
    public final Object k;
    public final Object s;
    public final Object u;
    /**
     * Shared by all instances and created under the o00.class lock; if d returns null, x stays
     * null and the next call to b tries again.
     */
    public static x40 x;
    public o00(Object first, Object second, Object third, Object fourth) {
        a = first;
        k = second;
        s = third;
        u = fourth;
    }

    @Override
    public final void a() throws wi1 {
        s71 target = (s71) a;
        qi1 requestInfo = (qi1) k;
        ji1 adConfig = (ji1) s;
        v31 adapter = (v31) u;
        target.b.a(requestInfo, adConfig, adapter);
    }

    public final void b(androidx.datastore.preferences.protobuf.n_2 callback) {

        Context context = (Context) a;
        x40 generator;

        // The query info generator is created once and shared
        synchronized (o00.class) {
            if (x == null) {
                x6.n_2 clientFactory = x6.p_2.f.b;
                ww wwVar = new ww();
                clientFactory.getClass();
                x = (x40) new x6.d_2(context, wwVar).d(context, false);
            }
            generator = x;
        }
        String message;
        if (generator != null) {
            Context context2 = (Context) a;
            x6.j2_2 adRequest = (x6.j2_2) s;

            final g8.b_2 wrappedContext = new g8.b_2<>(context2);
            x6.t3_2 request;
            // With no request object, a default one with empty bundles and lists is built;
            // otherwise x6.x3_2.a converts the given request using the context.
            if (adRequest == null) {
                Bundle bundle = new Bundle();
                ArrayList list = new ArrayList<>();
                Bundle bundle1 = new Bundle();
                Bundle bundle2 = new Bundle();
                ArrayList list1 = new ArrayList<>();
                ArrayList list2 = new ArrayList<>();
                request = new x6.t3_2(8, -1L, bundle, -1, list, false, -1, false, null, null, null, null, bundle1, bundle2,
                        list1, null, null, false, null, -1, null, list2, 60000, null, 0);
            } else {
                request = x6.x3_2.a((Context) a, adRequest);
            }

            b50 b50Var = new b50((String) u, ((q6.c_2) k).name(), null, request);

            // The message is set before the call, so a RemoteException falls through to callback.y
            // with "Internal Error.", while success returns without calling y.
            message = "Internal Error.";
            try {
                generator.t3(wrappedContext, b50Var, new n00(callback));
                return;
            } catch (RemoteException e2) {
            }
        } else {
            message = "Internal Error, query info generator is null.";
        }
        callback.y(message);
    }


}
