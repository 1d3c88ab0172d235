/*
 * When clicked, marks the app as disconnected. It clears the connected flag on the shared
 * DeviceManager instance, shows the no-connection circle view, hides the connected one, sets the
 * device label to the no_connected string, and dismisses the dialog it was given.
 */
package app.firetv;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.elvebex.fireTvRemote.R;

import app.helper.DeviceManager;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectClickListener implements View.OnClickListener {
    public final HomeFireTvFragment fragment;
    public final TextView txtDevice;
    public final AlertDialog dialog;

    public DisconnectClickListener(HomeFireTvFragment homeFireTvFragment, TextView textView, AlertDialog alertDialog) {
        this.fragment = homeFireTvFragment;
        this.txtDevice = textView;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View it) {
        int i = HomeFireTvFragment.DEFAULT_CODE;
        HomeFireTvFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TextView txtDevice = this.txtDevice;
        Intrinsics.checkNotNullParameter(txtDevice, "$txtDevice");

        // The flag is cleared first, so it stays false even if a view field below is unset and the
        // method throws before the dialog is dismissed.
        DeviceManager.holder.getInstance().connected = false;
        View view = this$0.circleViewNoConnect;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleViewNoConnect");
            throw null;
        }
        view.setVisibility(View.VISIBLE);
        View view2 = this$0.circleView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("circleView");
            throw null;
        }
        view2.setVisibility(View.GONE);
        // getString resolves the label through the fragment's resources, so the fragment must be
        // attached when this runs.
        txtDevice.setText(this$0.getString(R.string.no_connected));
        this.dialog.dismiss();
    }
}
