package com.google.android.gms.internal.ads;

import java.util.Map;

/**
 * Stand-in for a GMS-ads network response: status a, headers b, body c, latency d (ms).
 */
public final class p11 {
    public int a;
    public Map b;
    public String c = "";
    public long d;
}
