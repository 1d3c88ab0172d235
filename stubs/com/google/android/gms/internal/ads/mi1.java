package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads exception of a failed response step.
 */
public class mi1 extends Exception {
    public mi1(String message, Throwable cause) {
        super(message, cause);
    }
}
