package app.tasks;

import com.connectsdk.device.ConnectableDevice;
import com.elvebex.fireTvRemote.view.DeviceActivity;

import java.util.List;

import app.firetv.DeviceListFragment;

/**
 * Main-thread list updates: case 1 drops a device that discovery lost from the device screen,
 * case 2 shows the TV's app list on the apps tab.
 */
public final class DeviceRemovalTask implements Runnable {
    public final Object target;
    public final int id;
    public final Object value;

    public DeviceRemovalTask(Object target, int id, Object value) {
        this.target = target;
        this.id = id;
        this.value = value;
    }

    @Override
    public final void run() {
        if (id == 1) {
            DeviceActivity activity = (DeviceActivity) target;
            activity.deviceMap.remove(((ConnectableDevice) value).getIpAddress());
            activity.refreshDeviceList();
        } else if (id == 2) {
            DeviceListFragment fragment = (DeviceListFragment) target;
            fragment.appList.clear();
            fragment.appList.addAll((List) value);
            fragment.appsAdapter.notifyDataSetChanged();
        }
    }
}
