/*
 * Dialog button handler that only dismisses the dialog it is called for, whichever button was
 * pressed.
 */
package app.firetv;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnlyListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        dialog.dismiss();
    }
}
