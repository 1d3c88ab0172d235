package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads mediation adapter creator.
 */
public class ww {
}
