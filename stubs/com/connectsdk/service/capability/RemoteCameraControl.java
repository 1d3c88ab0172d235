package com.connectsdk.service.capability;

/**
 * Stand-in shell for Connect SDK's LG-cast RemoteCameraControl: only the listener type the app
 * names. No LG-cast runs here.
 */
public interface RemoteCameraControl {

    interface RemoteCameraPropertyChangeListener {
    }
}
