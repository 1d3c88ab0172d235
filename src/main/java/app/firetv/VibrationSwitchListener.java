package app.firetv;

import android.content.Context;
import android.widget.CompoundButton;

/**
 * Saves the settings screen's vibration switch as "switchState" in "MyPrefs", which SettingsUtil
 * reads for every screen.
 */
public final class VibrationSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsFragment fragment;

    public VibrationSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.requireContext().getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putBoolean("switchState", isChecked).apply();
    }
}
