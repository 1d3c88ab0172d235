package app.firetv.remote;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Posted after the PIN dialog is shown (case 2): focuses the PIN field and opens the keyboard.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final EditText editText;
    public final int id;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable(EditText editText, int id, InputMethodManager inputMethodManager) {
        this.editText = editText;
        this.id = id;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void run() {
        if (id == 2) {
            editText.requestFocus();
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
