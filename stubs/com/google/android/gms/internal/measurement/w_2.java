package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.dw;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a command group of the GMS measurement script engine: a lists the commands it
 * handles. Without the engine a command evaluates to undefined.
 */
public abstract class w_2 {
    public final ArrayList<p0_2> a;

    protected w_2(p0_2... commands) {
        a = new ArrayList<>(Arrays.asList(commands));
    }

    public o_2 a(String name, dw scope, List<o_2> arguments) {
        j4_2.e(scope);
        return o_2.f;
    }
}
