package com.google.android.gms.internal.ads;

import java.io.IOException;

/**
 * Stand-in for a GMS-ads async function: e(input) gives a future of its result.
 */
public interface qx1 {
    ra.b_2 e(Object input) throws IOException;
}
