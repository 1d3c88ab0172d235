package app.helper;

import android.content.Context;

/**
 * Reads the settings screen's vibration switch, which SettingsFragment stores as "switchState" in
 * the "MyPrefs" preferences; the switch is on until the user turns it off.
 */
public final class SettingsUtil {

    private SettingsUtil() {
    }

    public static boolean isVibrationEnabled(Context context) {
        return context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getBoolean("switchState", true);
    }

    public static boolean isRingEnabled(Context context) {
        return isVibrationEnabled(context);
    }
}
