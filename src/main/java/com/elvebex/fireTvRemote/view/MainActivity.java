/*
 * The launcher screen swaps a new fragment into fragment_container on every tab selection or
 * reselection. onCreate registers the activity with DeviceManager and starts Connect SDK
 * discovery. It then connects billing with BillingSetupListener, starts the consent flow with
 * ConsentUpdateListener, and shows a storage prompt when permission is missing. Because this
 * activity is the billing client's purchases listener, purchase results land in
 * onPurchasesUpdated.
 */
package com.elvebex.fireTvRemote.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.DevicePicker;
import com.connectsdk.discovery.DiscoveryManager;
import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.billingPurchase.PurchasesActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.billing.BillingHelper;
import app.consent.ConsentState;
import app.firetv.CastFragment;
import app.firetv.DeviceListFragment;
import app.firetv.HomeFireTvFragment;
import app.firetv.SettingsFragment;
import app.helper.DeviceManager;
import app.helper.PermissionPromptListener;
import app.listeners.BillingSetupListener;
import app.listeners.ConsentUpdateListener;

/**
 * The launcher screen: the remote, the TV's apps, casting and settings under tabs, shown in
 * fragment_container. It starts discovery, the billing check, the consent flow and the storage
 * prompt.
 */
public final class MainActivity extends AppCompatActivity implements r4.h_2, TabLayout.OnTabSelectedListener {

    public static final int NONE = 0;

    public BillingHelper sdkManager;
    public ConsentState consentInformation;
    public DevicePicker devicePicker;
    public ConnectableDevice connectedDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Stores this activity on the DeviceManager singleton, replacing whatever activity was
        // stored there before.
        DeviceManager.getInstance().activity = this;
        // Discovery starts before any tab is shown, so devices are being looked for before the
        // device screen opens.
        DiscoveryManager.getInstance().start();
        devicePicker = new DevicePicker(this);

        TabLayout tabs = findViewById(R.id.main_tabs);
        tabs.addOnTabSelectedListener(this);
        // On recreation the fragment manager restores the fragment that was shown, so only a fresh
        // start adds the home tab; adding it again would stack a second fragment.
        if (savedInstanceState == null) {
            showTab(0);
        }

        // This activity is passed as the billing client's listener, and BillingSetupListener
        // receives the connection result.
        sdkManager = DeviceManager.createBillingClient(this, this);
        sdkManager.startConnection(new BillingSetupListener(this));

        // The consent form is shown only if ConsentState finds it required, and
        // ConsentUpdateListener gets the outcome.
        consentInformation = new ConsentState();
        consentInformation.loadAndShowConsentFormIfRequired(this, new ConsentUpdateListener(this));

        // From Android 13 (TIRAMISU) the images media permission is checked; before that, the
        // general external storage permission is checked.
        String storagePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE";
        // 0 is PackageManager.PERMISSION_GRANTED, so the dialog appears only when the permission
        // is missing. A single PermissionPromptListener handles both buttons.
        if (ContextCompat.checkSelfPermission(this, storagePermission) != 0) {
            PermissionPromptListener prompt = new PermissionPromptListener(this);
            new AlertDialog.Builder(this)
                    .setMessage("Allow access to your photos, videos and audio to cast them to the TV.")
                    .setPositiveButton("Allow", prompt)
                    .setNegativeButton("Not now", prompt)
                    .show();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        showTab(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting builds a fresh fragment as well, so tapping the current tab reloads it from
        // scratch.
        showTab(tab.getPosition());
    }

    /**
     * Position 1 is the apps tab, 2 is cast and 3 is settings. Any other position, including 0,
     * gives the home remote.
     */
    private void showTab(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new DeviceListFragment();
                break;
            case 2:
                fragment = new CastFragment();
                break;
            case 3:
                fragment = new SettingsFragment();
                break;
            default:
                fragment = new HomeFireTvFragment();
                break;
        }
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null name it clears the whole back stack,
        // so Back does not walk through earlier tabs.
        getSupportFragmentManager().popBackStack(null, 1);
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    public void openPurchases() {
        startActivity(new Intent(this, PurchasesActivity.class));
    }

    public void initializeMobileAds() {
        Log.d("MainActivity", "ads start");
    }

    /** Drops the Connect SDK device after its picker was cancelled. */
    public void toggleDeviceConnection() {
        // Disconnects only a device that is still connected, and the reference is cleared in
        // either case.
        if (connectedDevice != null && connectedDevice.isConnected()) {
            connectedDevice.disconnect();
        }
        connectedDevice = null;
    }

    /** This screen starts no purchase flow, so a result is only logged. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("billingMain", "onPurchasesUpdated: " + billingResult);
    }
}
