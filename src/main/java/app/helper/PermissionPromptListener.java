/*
 * Dialog button handler: the positive button asks for the storage or media permissions for the
 * held activity, the negative button shows a long toast saying they are needed, and any other
 * button does nothing.
 */
package app.helper;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

public final class PermissionPromptListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public PermissionPromptListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Activity activity2 = this.activity;
        if (i != DialogInterface.BUTTON_NEGATIVE) {
            if (i == DialogInterface.BUTTON_POSITIVE) {
                PermissionRequester.requestStoragePermissions(activity2);
            }
        } else {
            Toast.makeText(activity2, "Necessary Permissions required for this app", Toast.LENGTH_LONG).show();
        }
    }
}
