package app.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import checks.Checks;

import com.elvebex.fireTvRemote.view.KeyboardActivity;

/**
 * Feeds every touch on the view to the activity's gesture detector, after a vibration.
 */
public final class KeyboardTouchListener implements View.OnTouchListener {
    public final KeyboardActivity keyboardActivity;
    public KeyboardTouchListener(KeyboardActivity keyboardActivity2) {
        this.keyboardActivity = keyboardActivity2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int defaultFlag = KeyboardActivity.NO_KEY;
        KeyboardActivity activity = this.keyboardActivity;
        Checks.checkParameter("this$0", activity);
        activity.vibrate();
        GestureDetector gestureDetector = activity.gestureDetector;
        // The detector must be set before any touch arrives, otherwise this throws.
        if (gestureDetector == null) {
            Checks.throwUninitialized("gestureDetector");
            throw null;
        }
        Checks.checkNotNull(motionEvent);
        gestureDetector.onTouchEvent(motionEvent);
        // Always consumes the event, so the view's own touch handling never runs.
        return true;
    }
}
