package a7;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the GMS-ads utilities: i(context, userAgent, url) pings url; here it writes the
 * ping as a log line, no request leaves the device.
 */
public class q1_2 {
    public static final g1_2 l = new g1_2();

    public static void i(Context context, String userAgent, String url) {
        Log.i("Ads", "ping " + url);
    }
}
