package com.connectsdk.service;

import java.util.List;

/**
 * Stand-in for Connect SDK's DeviceService: the service a pairing request names. This stand-in never
 * asks for pairing, so the listener set here is only kept.
 */
public class DeviceService {

    public DeviceServiceListener listener;

    public void setListener(DeviceServiceListener listener) {
        this.listener = listener;
    }

    public enum PairingType {
        NONE,
        PIN_CODE
    }

    public interface DeviceServiceListener {
        void onCapabilitiesUpdated(DeviceService service, List<String> added, List<String> removed);

        void onPairingRequired(DeviceService service, PairingType pairingType, Object pairingData);

        void onConnectionFailure(DeviceService service, Error error);

        void onConnectionRequired(DeviceService service);

        void onConnectionSuccess(DeviceService service);

        void onDisconnect(DeviceService service, Error error);

        void onPairingSuccess(DeviceService service);

        void onPairingFailed(DeviceService service, Error error);
    }
}
