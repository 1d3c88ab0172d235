package com.google.android.gms.internal.ads;

/**
 * Stand-in for protobuf-lite's repeated-field list as GMS-ads shades it.
 */
public interface lb2 {
}
