package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * Stand-in for a GMS-ads ad visibility event: the view and the reason it was checked for.
 */
public final class xh {
    public final View a;
    public final int b;

    public xh(View a, int b) {
        this.a = a;
        this.b = b;
    }
}
