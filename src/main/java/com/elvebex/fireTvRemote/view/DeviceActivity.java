/*
 * Lists TV devices found by Connect SDK discovery and reconnects to the last saved device. The
 * activity registers as a discovery listener in its constructor and unregisters in onDestroy.
 * onDeviceAdded stores devices in deviceMap, keyed by IP address, when the address parses as IPv4
 * or IPv6. Other devices go to DeviceManager's duplicateDevices. Removals, updates and failures
 * are posted to the UI thread as task objects. refreshDeviceList sorts the map's values by
 * ManufacturerComparator, refills the adapter and then connects once to the saved device.
 */
package com.elvebex.fireTvRemote.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.connectsdk.core.Util;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.database.AppDatabase;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.helper.DeviceManager;
import app.listeners.ActivityClickListener;
import app.listeners.DeviceUpdateTask;
import app.listeners.ManufacturerComparator;
import app.listeners.ComparatorAdapter;
import app.listeners.ConnectIpClickListener;
import app.ui.DeviceAdapter;
import notifier.ErrorNotifier;
import kotlin.collections.CollectionsKt;
import model.SavedDevice;
import app.tasks.DeviceRemovalTask;

import org.json.JSONObject;

public final class DeviceActivity extends androidx.appcompat.app.AppCompatActivity implements DiscoveryManagerListener {

    public static final int NONE = 0;
    /**
     * Set in onCreate; refreshDeviceList throws if it is still null.
     */
    public DeviceAdapter adapter;

    /**
     * Set after the first automatic connect and never reset here, so each activity instance
     * auto-connects at most once.
     */
    public boolean autoSelected;

    /**
     * A second device with the same IP address replaces the first.
     */
    public HashMap<String, ConnectableDevice> deviceMap = new HashMap<>();

    public ImageButton closeButton;
    public TextView tvConnectByIp;


    public ListView deviceList;




    public DeviceActivity() {

        this.deviceMap = new HashMap<>();


        // Registering before onCreate means callbacks can arrive before the adapter exists;
        // onDeviceAdded touches only deviceMap, so this is harmless there.
        DiscoveryManager.getInstance().addListener(this);
    }

    @Override
    public void finish() {
        super.finish();
        // The override comes after finish so the closing screen slides down.
        overridePendingTransition(R.anim.no_animation, R.anim.slide_down);
    }

    @Override
    public void onDestroy() {
        // The listener added in the constructor goes with the screen.
        DiscoveryManager.getInstance().removeListener(this);
        super.onDestroy();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_device);

        overridePendingTransition(R.anim.slide_in, R.anim.no_animation);

       closeButton = findViewById(R.id.btn_close_device);
        deviceList = findViewById(R.id.device_list);
        tvConnectByIp = findViewById(R.id.tv_connect_by_ip);

        closeButton.setOnClickListener(new ActivityClickListener(0, this));

        tvConnectByIp.setOnClickListener(new ConnectIpClickListener(this));

     DeviceManager.holder.getInstance();
        // Builds the first list from whatever deviceMap holds, sorted the same way as
        // refreshDeviceList. The adapter gets its own ArrayList, so refreshing it later leaves
        // these lists alone.
        HashMap<String, ConnectableDevice> devicesCopy = new HashMap<>(this.deviceMap);
        List<ConnectableDevice> devicesValues = new ArrayList<>(devicesCopy.values());
        List<ConnectableDevice> devices = new ArrayList<>(devicesValues);
        CollectionsKt.sortWith(devices, new ComparatorAdapter(new ManufacturerComparator()));
        Context context = this;
        DeviceAdapter devicesAdapter = new DeviceAdapter(context, new ArrayList<>(devices));
        this.adapter = devicesAdapter;
        deviceList.setAdapter(devicesAdapter);
    }




    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        String lowercaseManufacturer;
        // A null device is ignored.
        if (device != null) {
            String manufacturer = device.getManufacturer();
            if (manufacturer != null) {
                // Locale.ROOT keeps the lowercasing independent of the phone's language; these
                // strings are only logged here.
                String lowerCase = manufacturer.toLowerCase(Locale.ROOT);
                lowercaseManufacturer = lowerCase;
            } else {
                lowercaseManufacturer = "";
            }
            String friendlyName = device.getFriendlyName();
            String lowercaseFriendlyName = "";
            if (friendlyName != null) {
                String lowerCase2 = friendlyName.toLowerCase(Locale.ROOT);
                lowercaseFriendlyName = lowerCase2;
            }
            JSONObject serviceName = device.toJSONObject();
            String address = device.getIpAddress();

            Log.d("####", "onDeviceAdded manufacturer: " + lowercaseManufacturer);
            Log.d("####", "onDeviceAdded friendlyName: " + lowercaseFriendlyName);
            Log.d("####", "onDeviceAdded serviceName: " + serviceName);
            Log.d("####", "onDeviceUpdated serviceName: " + address);

            // A device without an IP address throws here before it is stored anywhere.
            Objects.requireNonNull(address);
            boolean isIpv6 = false;
            boolean isIpv4 = false;
            try {
                InetAddress inetAddress = InetAddress.getByName(address);
                isIpv4 = inetAddress instanceof Inet4Address;
            } catch (Exception e) {
            }
            if (!isIpv4) {
                try {
                    isIpv6 = InetAddress.getByName(address) instanceof Inet6Address;
                } catch (Exception e) {
                }
                // devices without a usable IP address are kept aside
                if (!isIpv6) {
                    Log.d("4363463", "device else: " + device.getIpAddress());
                    // The device goes to the shared manager rather than into deviceMap, so it
                    // never shows in this list.
                    DeviceManager.holder.getInstance().duplicateDevices.add(device);
                    return;
                }
            }
                // The device is stored under its address string, for example "fe80::1" for an IPv6
                // device.
                this.deviceMap.put(address, device);
                Log.d("4363463", "device if: " + device.getIpAddress());
                Log.d("4363463", "deviceMap if: " + this.deviceMap.get(address));

        }
    }




    @Override
    public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice connectableDevice) {
        // This method leaves deviceMap alone and hands the removal to a task run on the UI thread.
        Util.runOnUI(new DeviceRemovalTask(this, 1, connectableDevice));
    }

    @Override
    public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice connectableDevice) {
        try {

            ConnectableDevice device = connectableDevice;
            if (device != null) {
                String manufacturer = device.getManufacturer();

                Locale locale = Locale.getDefault();

                // A null manufacturer or friendly name throws NullPointerException here; the catch
                // below logs it, and the update is not forwarded. The default locale is used here,
                // unlike the ROOT locale in onDeviceAdded.
                String lowerCase = manufacturer.toLowerCase(locale);

                String friendlyName = device.getFriendlyName();

                Locale locale2 = Locale.getDefault();

                String lowerCase2 = friendlyName.toLowerCase(locale2);

                Util.runOnUI(new DeviceUpdateTask(lowerCase, lowerCase2, this, device));
                return;
            }

            Log.e("####", "Device is null in onDeviceUpdated");

        } catch (NullPointerException e) {
            Log.e("TAG", "onDeviceUpdated: ", e);
        }
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        // The discovery failure is reported on the UI thread.
        Util.runOnUI(new ErrorNotifier(5, error));
    }




    /**
     * Must run after onCreate has set the adapter.
     */
    public final void refreshDeviceList() {
        HashMap<String, ConnectableDevice> devicesCopy = new HashMap<>(this.deviceMap);
        List<ConnectableDevice> devicesValues = new ArrayList<>(devicesCopy.values());
        List<ConnectableDevice> devices = new ArrayList<>(devicesValues);
        CollectionsKt.sortWith(devices, new ComparatorAdapter(new ManufacturerComparator()));
        DeviceAdapter deviceAdapter = this.adapter;
        Objects.requireNonNull(deviceAdapter);
        List<ConnectableDevice> devicesCopy2 = new ArrayList<>(devices);

        List<ConnectableDevice> adapterDevices = deviceAdapter.devices;
        // The adapter's own list is refilled in place and then notified, so the ListView keeps the
        // same adapter.
        adapterDevices.clear();
        adapterDevices.addAll(CollectionsKt.toMutableList(devicesCopy2));
        deviceAdapter.notifyDataSetChanged();

        // reconnect once to the device saved in the database
        SavedDevice savedDevice = AppDatabase.companion.getInstance(this).getDao().getLastDevice();
        // The loop stops at the first device whose IP equals the saved address. It returns whether
        // or not it connects, so later refreshes cannot switch back to the saved device after
        // autoSelected is set.
        for (ConnectableDevice device : devicesValues) {
            if (Objects.equals(device.getIpAddress(), savedDevice != null ? savedDevice.getAddress() : null)) {
                if (!this.autoSelected && savedDevice != null) {
                    DeviceAdapter deviceAdapter2 = this.adapter;
                    if (deviceAdapter2 != null) {
                        deviceAdapter2.connectDevice(device);
                    }
                    this.autoSelected = true;
                }
                return;
            }
        }
    }
}
