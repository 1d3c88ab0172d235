/*
 * Handles a dialog button that abandons device selection by cancelling the MainActivity's
 * DevicePicker and then calling its toggleDeviceConnection.
 */
package app.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.DevicePicker;
import com.elvebex.fireTvRemote.view.MainActivity;

public final class CancelPickerClickListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;

    public CancelPickerClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int none = MainActivity.NONE;
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        DevicePicker e = mainActivity.devicePicker;
        // devicePicker must be set by the time the button is pressed; if it is null this throws,
        // and the connection toggle is skipped too.
        Intrinsics.checkNotNull(e);
        e.cancelPicker();
        mainActivity.toggleDeviceConnection();
    }
}
