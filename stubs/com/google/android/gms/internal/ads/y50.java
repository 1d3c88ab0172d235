package com.google.android.gms.internal.ads;

import android.util.Log;

/**
 * Stand-in for the GMS-ads logger: e(message, throwable) writes an error line.
 */
public final class y50 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
