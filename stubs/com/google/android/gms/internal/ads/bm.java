package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads protobuf message type named in a message-info table.
 */
public final class bm {
}
