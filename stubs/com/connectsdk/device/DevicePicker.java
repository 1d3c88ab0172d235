package com.connectsdk.device;

import android.app.Activity;

/**
 * Stand-in for Connect SDK's DevicePicker. It shows no picker of its own (the app lists devices in
 * DeviceActivity), so cancelling has nothing to close.
 */
public class DevicePicker {

    public DevicePicker(Activity activity) {
    }

    public void cancelPicker() {
    }
}
