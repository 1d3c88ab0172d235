package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads binder callback that hands query-info results to a caller's callback.
 */
public final class n00 {
    public final androidx.datastore.preferences.protobuf.n_2 a;

    public n00(androidx.datastore.preferences.protobuf.n_2 a) {
        this.a = a;
    }
}
