/*
 * Handles the disconnect button in the connected-device dialog. It marks the shared DeviceManager
 * as not connected, disconnects its current device if there is one, replaces the shown device name
 * with the epty string resource and closes the dialog.
 */
package app.firetv;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.helper.DeviceManager;
import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.ConnectableDevice;
import com.elvebex.fireTvRemote.R;

public final class DisconnectListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final TextView deviceNameView;
    public final DeviceListFragment fragment;

    public DisconnectListener(TextView deviceTextView, DeviceListFragment _fragment, AlertDialog showDialog) {
        this.deviceNameView = deviceTextView;
        this.fragment = _fragment;
        this.dialog = showDialog;
    }

    @Override
    public final void onClick(View view) {
        int i2 = DeviceListFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        DeviceManager manager = DeviceManager.holder.getInstance();
        manager.connected = false;
        // No device may be stored even while the flag was set, so disconnect is called only when
        // one exists.
        ConnectableDevice device = manager.connectedDevice;
        if (device != null) {
            device.disconnect();
        }
        manager.connected = false;

        // Fragment.getString throws IllegalStateException if the fragment is no longer attached.
        String string = this.fragment.getString(R.string.epty);
        this.deviceNameView.setText(string);
        this.dialog.dismiss();
    }
}
