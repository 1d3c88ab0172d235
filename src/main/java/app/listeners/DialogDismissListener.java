/*
 * Closes the given AlertDialog when tapped; both branches dismiss the same dialog, and the code
 * only picks which class's constant is read.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;

import app.firetv.CastFragment;

import com.elvebex.fireTvRemote.view.DeviceActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final int actionId;
    public final AlertDialog dialog;

    /**
     * Argument order is dialog then code, the reverse of the neighbouring listeners that take the
     * code first.
     */
    public DialogDismissListener(AlertDialog alertDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        int defaultFlag;
        switch (this.actionId) {
            case 0:
                AlertDialog e = this.dialog;
                defaultFlag = DeviceActivity.NONE;
                e.dismiss();
                return;
            default:
                Dialog dialog1 = this.dialog;
                defaultFlag = CastFragment.DEFAULT_FLAG;
                dialog1.dismiss();
                return;
        }
    }
}
