package app.firetv;

import android.content.DialogInterface;

/**
 * Cancel action of the sleep prompt; it only closes the dialog, whatever button was pressed.
 */
public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        wd.i.e("dialog", dialog);
        dialog.dismiss();
    }
}
