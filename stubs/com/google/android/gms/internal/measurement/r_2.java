package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a call in the GMS measurement script engine: the command name a and arguments k.
 */
public final class r_2 implements o_2 {
    public final String a;
    public final ArrayList<o_2> k;

    public r_2(String a, List<o_2> k) {
        this.a = a;
        this.k = new ArrayList<>(k);
    }
}
