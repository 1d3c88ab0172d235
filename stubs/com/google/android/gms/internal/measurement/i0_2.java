package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.ads.dw;

/**
 * Stand-in for a GMS measurement engine step that applies a value to a scope.
 */
public interface i0_2 {
    dw a(o_2 value);
}
