package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the GMS-ads view visibility tracker: c(reason) checks the view and tells the
 * listeners in I; F holds the check interval in milliseconds, L its default.
 */
public final class zh {
    public static final long L = 1000;
    public final Context a;
    public final View b;
    public final Set<yh> I = new LinkedHashSet<>();
    public final a7.s0_2 F = new a7.s0_2();

    public zh(Context a, View b) {
        this.a = a;
        this.b = b;
    }

    public void c(int reason) {
        xh event = new xh(b, reason);
        for (yh listener : new ArrayList<>(I)) {
            listener.z(event);
        }
    }
}
