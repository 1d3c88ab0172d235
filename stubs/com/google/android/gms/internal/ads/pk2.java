package com.google.android.gms.internal.ads;

/**
 * Stand-in for a shaded ExoPlayer event time.
 */
public class pk2 {
}
