package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads exception of a failed ad load step.
 */
public class wi1 extends Exception {
    public wi1(String message) {
        super(message);
    }
}
