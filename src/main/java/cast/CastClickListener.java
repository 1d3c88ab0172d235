/*
 * Only action code 2 does anything, and target must then be a SettingsFragment. The shared
 * DeviceManager's connected flag chooses between a disconnect dialog built from item_cast and
 * opening DeviceActivity.
 */
package cast;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;

import app.firetv.DialogButtonListener;
import app.firetv.SettingsFragment;
import app.helper.DeviceManager;
import listeners.ToggleClickListener;

/**
 * The settings screen's cast button (case 2): while connected it offers to disconnect, otherwise
 * it opens the device list.
 */
public final class CastClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public CastClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any other action code returns without a cast, so target can then be of any type.
        if (action != 2) {
            return;
        }
        SettingsFragment fragment = (SettingsFragment) target;
        if (DeviceManager.getInstance().connected) {
            View content = fragment.getLayoutInflater().inflate(R.layout.item_cast, null);
            // The dialog is created but not shown before its buttons are wired, so both listeners
            // receive this dialog instance. Disconnect gets DialogButtonListener code 1, and
            // cancel gets ToggleClickListener code 4.
            AlertDialog dialog = new AlertDialog.Builder(fragment.requireContext()).setView(content).create();
            ((TextView) content.findViewById(R.id.textNameDevice)).setText(R.string.tv_device);
            ((Button) content.findViewById(R.id.btnDisconnect)).setOnClickListener(new DialogButtonListener(dialog, 1));
            ((Button) content.findViewById(R.id.btn_cancel)).setOnClickListener(new ToggleClickListener(dialog, 4));
            dialog.show();
            return;
        }
        // When not connected, the device list screen opens so a TV can be picked.
        fragment.startActivity(new Intent(fragment.requireContext(), DeviceActivity.class));
    }
}
