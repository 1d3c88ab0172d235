/*
 * Handles clicks on DeviceListFragment's device button. When the given DeviceManager reports a
 * connection, it builds a dialog from item_cast that shows the current device name. The dialog's
 * disconnect button goes to DisconnectListener and its cancel button to DialogButtonListener mode
 * 0. With no connection, it opens DeviceActivity instead.
 */
package app.firetv;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.helper.DeviceManager;
import kotlin.jvm.internal.Intrinsics;

import com.elvebex.fireTvRemote.R;
import com.elvebex.fireTvRemote.view.DeviceActivity;

public final class DeviceButtonListener implements View.OnClickListener {
    public final DeviceManager castManager;
    public final DeviceListFragment fragment;

    public DeviceButtonListener(DeviceManager _castManager, DeviceListFragment _fragment) {
        this.castManager = _castManager;
        this.fragment = _fragment;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.castManager, "$singleton");
        Intrinsics.checkNotNullParameter(this.fragment, "this$0");
        // The connected flag is read from the manager passed in, not from DeviceManager.holder.
        if (this.castManager.connected) {
            TextView deviceTextView = this.fragment.deviceNameView;
            final AlertDialog.Builder view2 = new AlertDialog.Builder(this.fragment.getActivity());
            // Reuse the fragment's inflater, creating it on first use.
            LayoutInflater inflater = this.fragment.getLayoutInflater();
            final View inflated = inflater.inflate(R.layout.item_cast, null);
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
            view2.setView(inflated);

            TextView statusText = (TextView) inflated.findViewById(R.id.textNameDevice);
            Button connectBtn = (Button) inflated.findViewById(R.id.btnDisconnect);
            Button closeBtn = (Button) inflated.findViewById(R.id.btn_cancel);
            // Throws if the fragment has no device-name view yet, before any dialog is built.
            Intrinsics.checkNotNull(deviceTextView);
            statusText.setText(deviceTextView.getText());
            // The dialog is created before the listeners are attached, so both buttons dismiss
            // this same instance.
            final AlertDialog showDialog = view2.create();
            connectBtn.setOnClickListener(new DisconnectListener(deviceTextView, this.fragment, showDialog));
            closeBtn.setOnClickListener(new DialogButtonListener(showDialog, 0));
            showDialog.show();
        } else if (this.fragment.getContext() != null) {
            this.fragment.startActivity(new Intent(this.fragment.getContext(), DeviceActivity.class));
        }
    }
}
