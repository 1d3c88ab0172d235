/*
 * Sets up Connect SDK once per process: it registers the DIAL app name, initializes
 * DiscoveryManager and keeps the application context in a static field.
 */
package com.elvebex.fireTvRemote.view;

import android.app.Application;
import android.content.Context;

import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DIALService;

public final class MainApplication extends Application {


    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();

        DIALService.registerApp("Levak");


        // This must run before any DiscoveryManager.getInstance call, such as the one in
        // DeviceActivity's constructor.
        DiscoveryManager.init(getApplicationContext());

        appContext = getApplicationContext();
    }
}
