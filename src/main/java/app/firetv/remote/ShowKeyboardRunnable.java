package app.firetv.remote;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted after the PIN dialog is shown: focuses the PIN field and opens the keyboard.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final EditText editText;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable(EditText editText, InputMethodManager inputMethodManager) {
        this.editText = editText;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
