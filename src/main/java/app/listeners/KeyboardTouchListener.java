/*
 * Touch listener for a KeyboardActivity surface that vibrates on every touch event and passes the
 * event to the activity's GestureDetector.
 */
package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.elvebex.fireTvRemote.view.KeyboardActivity;

public final class KeyboardTouchListener implements View.OnTouchListener {
    public final KeyboardActivity keyboardActivity;
    public KeyboardTouchListener(KeyboardActivity keyboardActivity2) {
        this.keyboardActivity = keyboardActivity2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlag = KeyboardActivity.NO_KEY;
        KeyboardActivity activity = this.keyboardActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Vibration happens per MotionEvent, so a simple tap (down then up) vibrates twice and a
        // drag vibrates on each move event.
        activity.vibrate();
        GestureDetector gestureDetector = activity.gestureDetector;
        if (gestureDetector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
            throw null;
        }
        Intrinsics.checkNotNull(motionEvent);
        gestureDetector.onTouchEvent(motionEvent);
        // Always returns true, so the view keeps receiving the rest of the gesture and its own
        // touch handling does not run.
        return true;
    }
}
