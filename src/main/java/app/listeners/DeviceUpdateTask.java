/*
 * Runnable that records an updated device in a DeviceActivity: it logs the manufacturer and
 * friendly name, stores the device in the activity's deviceMap under its IP address, and refreshes
 * the shown list.
 */
package app.listeners;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.ConnectableDevice;
import com.elvebex.fireTvRemote.view.DeviceActivity;

public final class DeviceUpdateTask implements Runnable {
    public final String manufacturer;
    public final String friendlyName;
    public final DeviceActivity activity;
    public final ConnectableDevice device;
    public DeviceUpdateTask(String str, String str2, DeviceActivity deviceActivity, ConnectableDevice connectableDevice) {
        this.manufacturer = str;
        this.friendlyName = str2;
        this.activity = deviceActivity;
        this.device = connectableDevice;
    }

    @Override
    public final void run() {
        int none = DeviceActivity.NONE;
        String str = this.manufacturer;
        Intrinsics.checkNotNullParameter(str, "$manufacturer");
        String str2 = this.friendlyName;
        Intrinsics.checkNotNullParameter(str2, "$friendlyName");
        DeviceActivity deviceActivity = this.activity;
        Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
        Log.d("####", "onDeviceUpdated: ".concat(str));
        Log.d("####", "onDeviceUpdated: ".concat(str2));
        // Keyed by IP address, so a second update from the same address replaces the earlier
        // device instead of adding a row; the map is updated before the refresh so the list
        // includes this device.
        deviceActivity.deviceMap.put(this.device.getIpAddress(), this.device);
        deviceActivity.refreshDeviceList();
    }
}
