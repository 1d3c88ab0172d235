package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;

import com.connectsdk.service.capability.RemoteCameraControl;

/**
 * Stand-in shell for Connect SDK's LG-cast RemoteCameraApi. No remote camera runs here, so a
 * property change has no listener to reach.
 */
public class RemoteCameraApi {

    public static void c(RemoteCameraControl.RemoteCameraPropertyChangeListener listener, Intent intent) {
    }
}
