/*
 * Compares two ConnectableDevice values, passed as Object, by whether the manufacturer contains
 * "Amazon" ignoring case. The result is returned boxed for FunctionComparator.
 */
package app.ui;

import com.connectsdk.device.ConnectableDevice;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/** Orders devices so that Amazon devices come first. */
public final class AmazonFirstOrder implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectableDevice connectableDevice = (ConnectableDevice) obj;
        ConnectableDevice connectableDevice2 = (ConnectableDevice) obj2;
        String manufacturer = connectableDevice.getManufacturer();
        // A null manufacturer counts as not Amazon.
        boolean isAmazon = manufacturer != null ? StringsKt.contains(manufacturer, "Amazon", true) : false;
        String otherManufacturer = connectableDevice2.getManufacturer();
        // The result is -1 when only the first device is Amazon, 1 when only the second is, and 0
        // when both or neither are, so Amazon devices sort ahead of the rest.
        boolean otherIsAmazon = otherManufacturer != null ? StringsKt.contains(otherManufacturer, "Amazon", true) : false;
        // Boxed because Function2 returns Object, and FunctionComparator unboxes it.
        return Integer.valueOf(isAmazon && !otherIsAmazon ? -1 : (isAmazon || !otherIsAmazon) ? 0 : 1);
    }
}
