package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing log event builder: k is the event being built, g() readies it for
 * a change, c() gives it.
 */
public final class t0_2 {
    public v3_2 k = new v3_2();

    public void g() {
    }

    public Object c() {
        return k;
    }
}
