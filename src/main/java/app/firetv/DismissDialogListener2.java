package app.firetv;

import android.content.DialogInterface;

/**
 * Only closes the dialog; the pressed button index is ignored.
 */
public final class DismissDialogListener2 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = SettingsFragment.DEFAULT_CODE;
        wd.i.e("dialog", dialog);
        dialog.dismiss();
    }
}
