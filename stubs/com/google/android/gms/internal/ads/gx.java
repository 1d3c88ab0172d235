package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads remote service listener.
 */
public class gx {
}
