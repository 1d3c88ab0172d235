package ca;

import android.widget.EditText;

/**
 * Stand-in, under R8's name, for the text field helper whose clear button ui.ActionClickListener
 * (case 1) serves: i is its text field, q() puts the cursor back into it.
 */
public class f_2 {

    public EditText i;

    public void q() {
        if (i != null) {
            i.requestFocus();
        }
    }
}
