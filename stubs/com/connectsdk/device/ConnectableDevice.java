package com.connectsdk.device;

import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.MediaPlayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for Connect SDK's ConnectableDevice: one device DiscoveryManager reports, with the
 * address, names and service its setting gives. connect() connects at once and tells the listeners
 * the device is ready; disconnect() undoes it. While connected the device names its service and
 * offers its renderer (MediaPlayer and MediaControl); sendPairingKey keeps the key in pairingKey.
 */
public class ConnectableDevice {

    private final String ipAddress;
    private final String friendlyName;
    private final String manufacturer;
    private final String serviceName;
    private int logo;
    private volatile boolean connected;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final MediaControl mediaControl = new MediaControl();
    private final MediaPlayer mediaPlayer = new MediaPlayer(mediaControl);
    public volatile String pairingKey;

    public ConnectableDevice(String ipAddress, String friendlyName, String manufacturer, String serviceName, boolean connected) {
        this.ipAddress = ipAddress;
        this.friendlyName = friendlyName;
        this.manufacturer = manufacturer;
        this.serviceName = serviceName;
        this.connected = connected;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getConnectedServiceNames() {
        return connected ? serviceName : null;
    }

    public MediaPlayer getMediaPlayer() {
        return connected ? mediaPlayer : null;
    }

    public MediaControl getMediaControl() {
        return connected ? mediaControl : null;
    }

    public void addListener(ConnectableDeviceListener listener) {
        listeners.add(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Marks the device connected and calls each listener's onDeviceReady at once on the calling
     * thread, whereas Connect SDK first connects the device's services and reports readiness after
     * they connect.
     */
    public void connect() {
        connected = true;
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceReady(this);
        }
    }

    public void disconnect() {
        connected = false;
        for (ConnectableDeviceListener listener : listeners) {
            listener.onDeviceDisconnected(this);
        }
    }

    /**
     * Only stores the key, whereas Connect SDK hands it on to the device's services to finish
     * pairing.
     */
    public void sendPairingKey(String pairingKey) {
        this.pairingKey = pairingKey;
    }

    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        try {
            json.put("ipAddress", ipAddress);
            json.put("friendlyName", friendlyName);
            json.put("manufacturer", manufacturer);
            json.put("serviceName", serviceName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
