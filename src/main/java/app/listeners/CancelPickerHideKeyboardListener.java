/*
 * Handles a dialog button that abandons device selection while a text field holds the soft
 * keyboard. It cancels the MainActivity's DevicePicker, calls toggleDeviceConnection, and only
 * then hides the keyboard using the input field's window token.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.connectsdk.device.DevicePicker;
import com.elvebex.fireTvRemote.view.MainActivity;

public final class CancelPickerHideKeyboardListener implements DialogInterface.OnClickListener {
    public final MainActivity mainActivity;
    public final InputMethodManager inputMethodManager;
    public final EditText inputView;

    /**
     * Arguments arrive as manager, field, activity; all three are kept so onClick can reach both
     * the picker and the keyboard.
     */
    public CancelPickerHideKeyboardListener(InputMethodManager inputMethodManager, EditText editText, MainActivity mainActivity) {
        this.mainActivity = mainActivity;
        this.inputMethodManager = inputMethodManager;
        this.inputView = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int keyboardActivity = MainActivity.NONE;
        MainActivity mainActivity = this.mainActivity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        InputMethodManager e = this.inputMethodManager;
        Intrinsics.checkNotNullParameter(e, "$imm");
        EditText editText = this.inputView;
        Intrinsics.checkNotNullParameter(editText, "$input");
        DevicePicker dashboardController = mainActivity.devicePicker;
        // A null devicePicker throws here, before the keyboard is hidden, so the keyboard stays
        // open in that case.
        Intrinsics.checkNotNull(dashboardController);
        dashboardController.cancelPicker();
        mainActivity.toggleDeviceConnection();
        // Flag 0 asks for an unconditional hide; the field's window token identifies which
        // window's keyboard to close.
        e.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }
}
