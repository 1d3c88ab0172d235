package com.google.android.gms.internal.ads;

/**
 * Stand-in for a GMS-ads URL pinger: m(url) sends a ping.
 */
public interface s50 {
    boolean m(String url);
}
