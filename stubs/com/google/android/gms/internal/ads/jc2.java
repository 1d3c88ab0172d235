package com.google.android.gms.internal.ads;

/**
 * Stand-in for protobuf-lite's MessageLiteOrBuilder as GMS-ads shades it.
 */
public interface jc2 {
}
