package p2;

import android.util.Log;

/**
 * Stand-in for WorkManager's Logger: d() gives the logger, a(tag, message) writes a debug line.
 */
public class l_2 {
    private static final l_2 LOGGER = new l_2();

    public static l_2 d() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
