/*
 * Forwards the delete key from the keyboard field to the KeyboardActivity as a backspace, logging
 * rather than propagating any failure.
 */
package app.listeners;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.elvebex.fireTvRemote.view.KeyboardActivity;

public final class KeyboardKeyListener implements View.OnKeyListener {
    public final KeyboardActivity keyboardActivity;

    public KeyboardKeyListener(KeyboardActivity keyboardActivity2) {
        this.keyboardActivity = keyboardActivity2;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        KeyboardActivity activity = this.keyboardActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ACTION_DOWN counts, so a press sends one backspace rather than one each for down
        // and up.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            try {
                activity.sendBackspace();
            } catch (Exception e) {
                Log.e("###", "onKey: Error", e);
            }
        }
        // Returning false leaves the event unconsumed, so the field still deletes its own
        // character as well.
        return false;
    }
}
