package app.listeners;

import android.content.DialogInterface;

import checks.Checks;

import com.connectsdk.device.DevicePicker;
import com.elvebex.fireTvRemote.view.MainActivity;

/**
 * Dialog button handler that cancels device picking.
 */
public final class CancelPickerClickListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public CancelPickerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int none = MainActivity.NONE;
        MainActivity mainActivity = this.mainActivity;
        Checks.checkParameter("this$0", mainActivity);
        DevicePicker e = mainActivity.devicePicker;
        // The picker must exist; a null stops here before anything is cancelled.
        Checks.checkNotNull(e);
        e.cancelPicker();
        // Called only after the picker has been cancelled.
        mainActivity.toggleDeviceConnection();
    }
}
