package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.dw;

/**
 * Stand-in for a GMS measurement engine check: e(scope) refuses a missing scope.
 */
public final class j4_2 {
    public static void e(dw scope) {
        if (scope == null) {
            throw new NullPointerException("scope");
        }
    }
}
