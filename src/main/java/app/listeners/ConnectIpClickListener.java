/*
 * Clicking inflates dialog_connect_ip, wires its connect button to a ConnectClickListener, and
 * shows the result as an AlertDialog. That listener is given the address field, the activity and
 * the status text.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;

/**
 * The device screen's "connect by IP": asks for the TV's address and connects to it.
 */
public final class ConnectIpClickListener implements View.OnClickListener {
    public final DeviceActivity activity;

    public ConnectIpClickListener(DeviceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View content = activity.getLayoutInflater().inflate(R.layout.dialog_connect_ip, null);
        EditText address = content.findViewById(R.id.edt_ip_address);
        TextView status = content.findViewById(R.id.tv_status);
        // Each click builds a new dialog and a new listener, so the listener always holds the
        // field and status view of the dialog it sits on.
        content.findViewById(R.id.btn_connect).setOnClickListener(new ConnectClickListener(address, activity, status));
        new AlertDialog.Builder(activity).setView(content).show();
    }
}
