package com.google.android.gms.internal.ads;

/**
 * Stand-in for an entry of a GMS-ads list snapshot.
 */
public class ah2 {
}
