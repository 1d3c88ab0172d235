/*
 * Handles the connect button on a DeviceActivity's manual IP entry. Empty input puts a localized
 * error in the status view. Otherwise the text is checked with InetAddress, and an Inet4Address
 * result leads a new FireTvClient to look up a stored token for that address. A found token marks
 * the DeviceManager singleton, and the client then connects using the singleton's view state.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import app.firetv.remote.FireTvClient;
import app.helper.DeviceManager;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class ConnectClickListener implements View.OnClickListener {
    public final DeviceActivity activity;
    public final TextView statusText;
    public final EditText ipInput;

    public ConnectClickListener(EditText editText, DeviceActivity deviceActivity, TextView textView) {
        this.ipInput = editText;
        this.activity = deviceActivity;
        this.statusText = textView;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag = DeviceActivity.NONE;
        Context deviceActivity = this.activity;
        Intrinsics.checkNotNullParameter(deviceActivity, "this$0");
        String ipAddress = this.ipInput.getText().toString();
        // Length is tested on the raw text, so input made only of spaces is not treated as empty
        // and goes on to address validation.
        if (ipAddress.length() > 0) {
            // Only IPv4 addresses are accepted
            boolean isIpv4 = false;
            try {
                // getByName also accepts host names and resolves them, so any name that resolves
                // to an IPv4 address passes; a failed lookup leaves isIpv4 false.
                isIpv4 = InetAddress.getByName(ipAddress) instanceof Inet4Address;
            } catch (Exception e) {}
            if (!isIpv4) {
                Toast.makeText(deviceActivity, "Invalid IP address", Toast.LENGTH_SHORT).show();
            } else {
                FireTvClient client = new FireTvClient();
                String findToken = FireTvClient.findToken(deviceActivity, ipAddress);
                DeviceManager.InstanceHolder holder = DeviceManager.holder;
                if (findToken != null) {
                    // This listener only ever sets the flag to true, so a later address without a
                    // token leaves an earlier true in place.
                    holder.getInstance().hasSavedToken = true;
                }
                client.connect(deviceActivity, ipAddress, holder.getInstance().getViewState());
            }
        } else {
            String ipAddressError = deviceActivity.getString(R.string.ip_address_cannot_be_empty);
            TextView textView = this.statusText;
            textView.setText(ipAddressError);
        }
    }
}
