package app.firetv;

import android.view.MotionEvent;
import android.view.View;

/**
 * Feeds every touch on the remote's touch surface to the fragment's gesture detector, so swipes
 * and taps there reach its gesture callbacks.
 */
public final class GestureTouchListener implements View.OnTouchListener {
    public final HomeFireTvFragment fragment;

    public GestureTouchListener(HomeFireTvFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        fragment.gestureDetector.onTouchEvent(motionEvent);
        return true;
    }
}
