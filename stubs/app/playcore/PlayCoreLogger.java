package app.playcore;

import android.util.Log;

import java.util.Locale;

/**
 * Stand-in for Play Core's logger: log writes a debug line under "PlayCore", prefixed with tag.
 */
public class PlayCoreLogger {

    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = tag;
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + " : " + (args.length > 0 ? String.format(Locale.US, message, args) : message);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
