package com.connectsdk.service.webos.lgcast.screenmirroring.service;

/**
 * Stand-in shell for Connect SDK's LG-cast MirroringService. No screen mirroring runs here, so the
 * service-ready step has nothing to start.
 */
public class MirroringService {

    public static void d(MirroringService service) {
    }
}
