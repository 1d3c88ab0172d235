package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads protobuf enum verifier; a is the shared instance.
 */
public final class fl {
    public static final fl a = new fl();
}
