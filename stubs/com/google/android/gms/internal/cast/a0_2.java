package com.google.android.gms.internal.cast;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the cast parcel helper: e(parcel, callback) writes the callback's binder.
 */
public final class a0_2 {
    public static void e(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
