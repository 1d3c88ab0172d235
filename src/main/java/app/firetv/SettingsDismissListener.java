/*
 * Dialog button handler that dismisses whatever dialog it receives, ignoring which button was
 * pressed. It has no fields, so one instance can serve any dialog.
 */
package app.firetv;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = SettingsFragment.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
