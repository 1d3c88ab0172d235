package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class oo0 extends mn0 implements yh {
    /**
     * Weak keys let a tracker entry go away once its view is no longer referenced elsewhere.
     */
    public final WeakHashMap k;
    public final Context s;
    public final ji1 u;

    public oo0(Context context, Set set, ji1 config) {
        super(set);
        this.k = new WeakHashMap(1);
        this.s = context;
        this.u = config;
    }

    /**
     * Repeated calls for the same view reuse its tracker but apply the timing value again each
     * time.
     */
    public final synchronized void Z(View view) {
        zh tracker = (zh) this.k.get(view);
        if (tracker == null) {
            tracker = new zh(this.s, view);
            tracker.I.add(this);
            tracker.c(3);
            this.k.put(view, tracker);
        }
        // A configured value replaces the tracker's default when the flag is enabled
        if (this.u.X) {
            wm enabledFlag = gn.e1;
            x6.r_2 settings = x6.r_2.d;
            if (((Boolean) settings.c.a(enabledFlag)).booleanValue()) {
                long longValue = ((Long) settings.c.a(gn.d1)).longValue();
                a7.s0_2 timing = tracker.F;
                synchronized (timing.c) {
                    timing.a = longValue;
                }
                return;
            }
        }
        // Reached when u.X is false or the gn.e1 flag is off, restoring the default zh.L.
        long defaultValue = zh.L;
        a7.s0_2 timing = tracker.F;
        synchronized (timing.c) {
            timing.a = defaultValue;
        }
    }

    @Override // com.google.android.gms.internal.ads.yh
    public final synchronized void z(final xh event) {
        V(new e4.j_2(8, event));
    }
}
