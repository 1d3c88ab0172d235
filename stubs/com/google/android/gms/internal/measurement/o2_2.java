package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/**
 * Stand-in for the GMS measurement task that logs one event (origin, name, params) on a client.
 */
public final class o2_2 implements Runnable {
    public final t1 a;
    public final String b;
    public final String c;
    public final Bundle d;
    public final boolean e;

    public o2_2(t1 a, String b, String c, Bundle d, boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public void run() {
        a.b.add(this);
    }
}
