/*
 * Click handler bound to one ConnectableDevice that forwards the tap to
 * DeviceAdapter.connectDevice. The device is captured at construction, so the device the row had
 * at that time is the one connected.
 */
package app.ui;

import android.view.View;

import com.connectsdk.device.ConnectableDevice;

public final class DeviceClickListener implements View.OnClickListener {
    public final DeviceAdapter adapter;
    public final ConnectableDevice device;

    public DeviceClickListener(DeviceAdapter deviceAdapter, ConnectableDevice connectableDevice) {
        this.adapter = deviceAdapter;
        this.device = connectableDevice;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DeviceAdapter deviceAdapter = this.adapter;
        ConnectableDevice connectableDevice = this.device;
        deviceAdapter.connectDevice(connectableDevice);
    }
}
