package com.google.android.gms.internal.cast;

import com.android.billingclient.api.a_2;

/**
 * Stand-in, under R8's name, for Play Billing's log event builder (placed by R8 in this package):
 * w(reason, operation, result) describes one failed billing operation.
 */
public final class k1_2 {

    private k1_2() {
    }

    public static String w(int reason, int operation, a_2 result) {
        return "billing operation " + operation + " failed (reason " + reason + "): " + result;
    }
}
