/*
 * Mirrors typing in a KeyboardActivity's text field to the activity's send path. On each change it
 * vibrates. When the field is not empty it also reports user interaction and sends the whole
 * current text. After each change it attaches a fresh KeyboardKeyListener so delete presses become
 * backspaces. afterTextChanged throws if edtHandelDevice is uninitialized, while in onTextChanged
 * the same failure is caught and logged.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import com.elvebex.fireTvRemote.view.KeyboardActivity;

public final class KeyboardTextWatcher implements TextWatcher {
    public final KeyboardActivity keyboardActivity;

    public KeyboardTextWatcher(KeyboardActivity keyboardActivity2) {
        this.keyboardActivity = keyboardActivity2;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
        KeyboardActivity activity = this.keyboardActivity;
        EditText edtHandelDevice = activity.edtHandelDevice;
        if (edtHandelDevice != null) {
            // A view holds one key listener, so each change replaces the previous instance rather
            // than stacking them.
            edtHandelDevice.setOnKeyListener(new KeyboardKeyListener(activity));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("edtHandelDevice");
            throw null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        // The result is discarded; the text before the change plays no part here.
        charSequence.toString();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        KeyboardActivity activity = this.keyboardActivity;
        try {
            EditText text = activity.edtHandelDevice;
            if (text == null) {
                Intrinsics.throwUninitializedPropertyAccessException("edtHandelDevice");
                throw null;
            }
            // The full field text is read, not the changed range: typing "a" then "b" sends "a"
            // and then "ab".
            String str = text.getText().toString();
            // Vibration runs on every change, including one that empties the field, while sending
            // is skipped for empty text.
            activity.vibrate();
            if (str.length() > 0) {
                Log.d("325352", "5555555");
                activity.onUserInteraction();
                activity.sendText(str);
            }
        } catch (Exception e) {
            Log.e("###", "afterTextChanged: ", e);
        }
    }
}
