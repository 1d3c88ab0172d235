package com.google.android.gms.internal.ads;

import android.util.SparseBooleanArray;

/**
 * Stand-in for the shaded ExoPlayer FlagSet: the flags held in a; a(index) gives the index-th flag.
 */
public final class o4_2 {
    public final SparseBooleanArray a = new SparseBooleanArray();

    public o4_2(int... flags) {
        for (int flag : flags) {
            a.append(flag, true);
        }
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
