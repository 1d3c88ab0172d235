package com.google.android.gms.internal.ads;

/**
 * Stand-in for protobuf-lite's empty repeated-field list as GMS-ads shades it: u is the shared
 * empty list.
 */
public final class sc2 implements lb2 {
    public static final sc2 u = new sc2();
}
