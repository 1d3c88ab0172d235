/*
 * Orders ConnectableDevices by manufacturer name for use through ComparatorAdapter, placing a null
 * device or null manufacturer before any named one.
 */
package app.listeners;

import kotlin.jvm.functions.Function2;

import com.connectsdk.device.ConnectableDevice;
import com.elvebex.fireTvRemote.view.DeviceActivity;

public final class ManufacturerComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int none = DeviceActivity.NONE;
        ConnectableDevice connectableDevice = (ConnectableDevice) obj;
        ConnectableDevice connectableDevice2 = (ConnectableDevice) obj2;
        String manufacturer = connectableDevice != null ? connectableDevice.getManufacturer() : null;
        String manufacturer2 = connectableDevice2 != null ? connectableDevice2.getManufacturer() : null;
        if (manufacturer == null || manufacturer2 == null) {
            // With one side null the result is 1 when the first has a name and -1 when the second
            // does, and both null gives 0; for example ("Amazon", null) returns 1, so the null
            // sorts first.
            return Integer.valueOf(manufacturer != null ? 1 : manufacturer2 != null ? -1 : 0);
        }
        // String.compareTo is case-sensitive, so "Zeta" sorts before "amazon".
        return Integer.valueOf(manufacturer.compareTo(manufacturer2));
    }
}
