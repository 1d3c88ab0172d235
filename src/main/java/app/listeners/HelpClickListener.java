/*
 * Handles two taps by integer code: 0 runs back navigation on a HelpActivity, and any other code
 * vibrates a SettingsFragment and asks the DeviceManager singleton to send a bug report.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;
import app.firetv.SettingsFragment;

import android.content.Context;
import android.view.View;

import app.helper.DeviceManager;

import com.elvebex.fireTvRemote.view.HelpActivity;

public final class HelpClickListener implements View.OnClickListener {
    public final int actionId;
    /**
     * Cast to HelpActivity for code 0 and to SettingsFragment otherwise; a mismatch throws
     * ClassCastException on tap.
     */
    public final Object target;

    public HelpClickListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        switch (actionId) {
            case 0:
                HelpActivity helpActivity = (HelpActivity) target;
                int none = HelpActivity.NONE;
                Intrinsics.checkNotNullParameter(helpActivity, "this$0");
                helpActivity.onBackPressed();
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) target;
                int defaultFlag = SettingsFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                settingsFragment.vibrateIfRingOn();
                Context context = settingsFragment.getContext();
                // A fragment with no attached context skips the report after already vibrating;
                // the report call needs a context and is passed true.
                if (context != null) {
                    DeviceManager manager = DeviceManager.holder.getInstance();
                    manager.sendBugReport(context, true);
                    return;
                }
                return;
        }
    }
}
