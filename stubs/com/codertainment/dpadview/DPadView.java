package com.codertainment.dpadview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the DPadView library: an image of a D-pad that gives its listener the direction of
 * the region tapped. A tap inside the centre circle (a third of the smaller side across) is CENTER;
 * elsewhere the larger of the horizontal and vertical distances from the centre picks LEFT or RIGHT,
 * UP or DOWN.
 */
public class DPadView extends ImageView {

    /** The direction, under the name the app uses. */
    public enum b_2 {
        UP,
        DOWN,
        LEFT,
        RIGHT,
        CENTER
    }

    private Function1<? super b_2, ?> onDirectionClickListener;

    public DPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDirectionClickListener(Function1<? super b_2, ?> listener) {
        this.onDirectionClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
            if (onDirectionClickListener != null) {
                onDirectionClickListener.invoke(direction(event.getX(), event.getY()));
            }
        }
        return true;
    }

    private b_2 direction(float x, float y) {
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        if (Math.hypot(dx, dy) <= Math.min(getWidth(), getHeight()) / 6f) {
            return b_2.CENTER;
        }
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? b_2.RIGHT : b_2.LEFT;
        }
        return dy > 0 ? b_2.DOWN : b_2.UP;
    }
}
