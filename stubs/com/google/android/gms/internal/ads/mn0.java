package com.google.android.gms.internal.ads;

import java.util.Set;

/**
 * Stand-in for the GMS-ads listener set base: V(caller) hands every listener to the caller.
 */
public abstract class mn0 {
    public final Set a;

    public mn0(Set listeners) {
        this.a = listeners;
    }

    public final synchronized void V(e4.j_2 caller) {
        for (Object listener : a) {
            caller.a(listener);
        }
    }
}
