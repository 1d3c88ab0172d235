package com.connectsdk.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.connectsdk.device.ConnectableDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Connect SDK's DiscoveryManager. Nothing is searched on the network: start() reports
 * the TVs that the system property "connectsdk.devices" lists, one entry per TV, entries separated
 * by ';' and fields by '|':
 *
 *     address|friendly name|manufacturer|service
 *
 * for example -Dconnectsdk.devices="127.0.0.1|Fire TV Stick|Amazon|FireTV". The service may be left
 * out ("DIAL"). A TV whose service is "FireTV" is also reported as its cast endpoint: a device
 * addressed "FireTV:" + address (not an IP address), connected from the start.
 * Every listener gets each TV as added and then as updated (the cast endpoint only as added, as the
 * device list would otherwise show it beside the TV), posted to the main looper; a listener added
 * after start() gets the TVs found so far the same way.
 */
public class DiscoveryManager {

    public static final String DEVICES_PROPERTY = "connectsdk.devices";

    private static DiscoveryManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final List<ConnectableDevice> devices = new CopyOnWriteArrayList<>();
    private final List<ConnectableDevice> castEndpoints = new CopyOnWriteArrayList<>();
    private boolean started;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new Error("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    public synchronized void addListener(DiscoveryManagerListener listener) {
        listeners.add(listener);
        for (ConnectableDevice device : devices) {
            report(listener, device);
        }
    }

    public synchronized void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        for (String entry : System.getProperty(DEVICES_PROPERTY, "").split(";")) {
            String[] fields = entry.split("\\|");
            if (fields.length < 3) {
                continue;
            }
            String address = fields[0].trim();
            String service = fields.length > 3 ? fields[3].trim() : "DIAL";
            found(new ConnectableDevice(address, fields[1].trim(), fields[2].trim(), service, false));
            if (service.equals("FireTV")) {
                ConnectableDevice castEndpoint = new ConnectableDevice(service + ":" + address, fields[1].trim(), fields[2].trim(), service, true);
                castEndpoints.add(castEndpoint);
                found(castEndpoint);
            }
        }
    }

    private void found(ConnectableDevice device) {
        devices.add(device);
        for (DiscoveryManagerListener listener : listeners) {
            report(listener, device);
        }
    }

    private void report(DiscoveryManagerListener listener, ConnectableDevice device) {
        handler.post(() -> {
            listener.onDeviceAdded(this, device);
            if (!castEndpoints.contains(device)) {
                listener.onDeviceUpdated(this, device);
            }
        });
    }
}
