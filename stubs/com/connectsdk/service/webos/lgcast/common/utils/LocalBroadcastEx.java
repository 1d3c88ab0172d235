package com.connectsdk.service.webos.lgcast.common.utils;

import android.content.Intent;

/**
 * Stand-in shell for Connect SDK's LG-cast LocalBroadcastEx: only the listener type the app
 * implements. No LG-cast broadcast is sent here.
 */
public class LocalBroadcastEx {

    public interface BroadcastListener {
        void onReceive(Intent intent);
    }
}
