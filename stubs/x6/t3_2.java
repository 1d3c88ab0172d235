package x6;

import android.os.Bundle;

import java.util.List;

/**
 * Stand-in for the GMS-ads ad request parcel; it keeps the fields a caller reads back.
 */
public final class t3_2 {
    public final int a;
    public final Bundle c;
    public final int w;

    public t3_2(int a, long b, Bundle c, int d, List e, boolean f, int g, boolean h, String i, Object j, Object k,
                String l, Bundle m, Bundle n, List o, String p, String q, boolean r, Object s, int t, String u, List v,
                int w, String x, int y) {
        this.a = a;
        this.c = c;
        this.w = w;
    }
}
