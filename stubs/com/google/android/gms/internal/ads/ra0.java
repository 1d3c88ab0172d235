package com.google.android.gms.internal.ads;

/**
 * Stand-in for the GMS-ads ad web view page-loaded listener.
 */
public interface ra0 {
    void s(String url, int status, String description, boolean loaded);
}
