package x6;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

/**
 * Stand-in for the GMS-ads mapper of an ad request to its parcel: the default request.
 */
public final class x3_2 {
    public static t3_2 a(Context context, j2_2 request) {
        return new t3_2(8, -1L, new Bundle(), -1, new ArrayList<>(), false, -1, false, null, null, null, null,
                new Bundle(), new Bundle(), new ArrayList<>(), null, null, false, null, -1, null, new ArrayList<>(), 60000, null, 0);
    }
}
