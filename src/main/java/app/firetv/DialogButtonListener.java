/*
 * Dismisses a dialog when its button is clicked. Mode 0 only dismisses. Any other mode, for
 * example 1, first sets the shared DeviceManager's connected flag to false.
 */
package app.firetv;

import android.app.AlertDialog;
import android.view.View;

import app.helper.DeviceManager;

public final class DialogButtonListener implements View.OnClickListener {

    public final AlertDialog dialog;
    public final int mode;

    public DialogButtonListener(AlertDialog dialog, int dialogType) {
        this.mode =dialogType;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                int i2 = DeviceListFragment.DEFAULT_FLAG;

                this.dialog.dismiss();
                break;
            default:
                int i3 = SettingsFragment.DEFAULT_FLAG;

                // The flag is cleared on the singleton, so every reader of DeviceManager.holder
                // sees the disconnect.
                DeviceManager.holder.getInstance().connected = false;
                this.dialog.dismiss();
        }

    }
}
