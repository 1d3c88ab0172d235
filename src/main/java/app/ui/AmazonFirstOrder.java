package app.ui;

import com.connectsdk.device.ConnectableDevice;

import app.functions.PairFunction;
import app.text.StringMatcher;

/** Orders devices so that Amazon devices come first. */
public final class AmazonFirstOrder implements PairFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectableDevice connectableDevice = (ConnectableDevice) obj;
        ConnectableDevice connectableDevice2 = (ConnectableDevice) obj2;
        String manufacturer = connectableDevice.getManufacturer();
        boolean isAmazon = manufacturer != null ? StringMatcher.matches(manufacturer, "Amazon") : false;
        String otherManufacturer = connectableDevice2.getManufacturer();
        boolean otherIsAmazon = otherManufacturer != null ? StringMatcher.matches(otherManufacturer, "Amazon") : false;
        // Boxed because PairFunction returns Object, and FunctionComparator unboxes it.
        return Integer.valueOf(isAmazon && !otherIsAmazon ? -1 : (isAmazon || !otherIsAmazon) ? 0 : 1);
    }
}
