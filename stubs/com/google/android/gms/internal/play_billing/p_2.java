package com.google.android.gms.internal.play_billing;

import android.util.Log;

/**
 * Stand-in, under R8's name, for Play Billing's logger: e logs a warning.
 */
public final class p_2 {

    private p_2() {
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }
}
