package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the command names of the GMS measurement script engine.
 */
public enum p0_2 {
    ADD, SUBTRACT, BITWISE_AND, BITWISE_OR, EQUALS, LESS_THAN, FOR_IN, WHILE, AND, OR, VAR, ASSIGN, APPLY, FN
}
