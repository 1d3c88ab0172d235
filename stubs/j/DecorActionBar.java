package j;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

/**
 * Stand-in for appcompat's WindowDecorActionBar: its container view, and the animator update
 * listener that redraws the container's parent on every frame.
 */
public class DecorActionBar {
    public View containerView;

    public DecorActionBar(View containerView) {
        this.containerView = containerView;
    }

    public static final class ContainerUpdateListener implements ViewPropertyAnimatorUpdateListener {
        public final DecorActionBar outer;

        public ContainerUpdateListener(DecorActionBar outer) {
            this.outer = outer;
        }

        @Override
        public void onAnimationUpdate(View view) {
            ((View) outer.containerView.getParent()).invalidate();
        }
    }
}
