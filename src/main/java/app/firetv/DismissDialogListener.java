/*
 * Closes the dialog on any button, whichever button index is passed.
 */
package app.firetv;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int i) {
        int i2 = DeviceListFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
