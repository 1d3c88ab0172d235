/*
 * Handles the confirm button of a pairing-key dialog. When the MainActivity has a connected
 * device, the typed key is trimmed, sent to that device with sendPairingKey, and the soft keyboard
 * is hidden. With no connected device nothing happens, and the keyboard stays open.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.ConnectableDevice;
import com.elvebex.fireTvRemote.view.MainActivity;

public final class PairingKeyClickListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;
    public final EditText inputField;
    public final InputMethodManager inputMethodManager;
    public PairingKeyClickListener(InputMethodManager inputMethodManager, EditText editText, MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
        this.inputField = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int none = MainActivity.NONE;
        MainActivity activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EditText editText = this.inputField;
        Intrinsics.checkNotNullParameter(editText, "$input");
        InputMethodManager imm = this.inputMethodManager;
        Intrinsics.checkNotNullParameter(imm, "$imm");
        if (activity.connectedDevice != null) {
            String text = editText.getText().toString();
            // Trim spaces and control characters from both ends
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // For empty or all-blank input start passes end and the result is an empty string,
            // which is still sent as the key.
            while (start <= end) {
                boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (isBlank) {
                        start++;
                    } else {
                        startFound = true;
                    }
                } else if (isBlank) {
                    end--;
                } else {
                    break;
                }
            }
            // end is inclusive at this point, hence end + 1 for subSequence.
            String string = text.subSequence(start, end + 1).toString();
            ConnectableDevice device = activity.connectedDevice;
            Intrinsics.checkNotNull(device);
            device.sendPairingKey(string);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
