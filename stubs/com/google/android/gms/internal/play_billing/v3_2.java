package com.google.android.gms.internal.play_billing;

/**
 * Stand-in for the Play Billing log event proto: the configuration with a request or a response.
 * p() starts a builder; s, t and o set the fields.
 */
public final class v3_2 {
    public q3_2 a;
    public g3_2 b;
    public j3_2 c;

    public static t0_2 p() {
        return new t0_2();
    }

    public static void s(v3_2 event, q3_2 config) {
        event.a = config;
    }

    public static void t(v3_2 event, g3_2 request) {
        event.b = request;
    }

    public static void o(v3_2 event, j3_2 response) {
        event.c = response;
    }
}
