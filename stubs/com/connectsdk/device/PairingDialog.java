package com.connectsdk.device;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;

/**
 * Stand-in for Connect SDK's PairingDialog: a dialog asking for the code the TV shows, which it
 * sends to the device with OK.
 */
public class PairingDialog {

    private final Activity activity;
    private final ConnectableDevice device;

    public PairingDialog(Activity activity, ConnectableDevice device) {
        this.activity = activity;
        this.device = device;
    }

    public Dialog getPairingDialog(String title) {
        EditText input = new EditText(activity);
        return new AlertDialog.Builder(activity)
                .setTitle(title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> device.sendPairingKey(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
