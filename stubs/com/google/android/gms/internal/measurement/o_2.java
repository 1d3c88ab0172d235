package com.google.android.gms.internal.measurement;

/**
 * Stand-in for a value of the GMS measurement script engine; f is "undefined".
 */
public interface o_2 {
    o_2 f = new o_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
