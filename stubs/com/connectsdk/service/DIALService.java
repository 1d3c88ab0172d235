package com.connectsdk.service;

/**
 * Stand-in for Connect SDK's DIALService. No DIAL discovery runs here (DiscoveryManager reports the
 * TVs its setting lists), so registering an app id has no effect.
 */
public class DIALService {

    public static void registerApp(String appId) {
    }
}
