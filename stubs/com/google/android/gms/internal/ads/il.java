package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads protobuf message type used as a field.
 */
public final class il {
}
