package x6;

import android.content.Context;

/**
 * Stand-in for the GMS-ads remote creator of the query-info generator. d(context, ...) gives the
 * generator service, and here null: there is no ads service on this host.
 */
public class d_2 {
    public final Context a;
    public final com.google.android.gms.internal.ads.ww b;

    public d_2(Context a, com.google.android.gms.internal.ads.ww b) {
        this.a = a;
        this.b = b;
    }

    public Object d(Context context, boolean retry) {
        return null;
    }
}
