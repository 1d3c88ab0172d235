package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.dw;

import java.util.List;

/**
 * Stand-in for the GMS measurement engine's handler of unknown commands: it refuses them.
 */
public final class k0_2 {
    public o_2 a(String name, dw scope, List<o_2> arguments) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
