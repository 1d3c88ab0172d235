package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Stand-in for an R8-merged GMS utility: the LG-cast capture logger (info and error lines under
 * the "LGCAST (capture)" tag) and a null check.
 */
public final class b1_2 {
    public static final String TAG = "LGCAST (capture)";

    public static void c(String format, Object... args) {
        Log.i(TAG, String.format(format, args));
    }

    public static void b(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    public static void z(Object value) {
        if (value == null)
            throw new NullPointerException();
    }
}
