/*
 * Redraws the parent of the action bar container on every frame of a value animation.
 */
package app.ui.helpers;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import j.DecorActionBar;

public final class InvalidateOnAnimationUpdate implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener owner;
    public final View view;

    public InvalidateOnAnimationUpdate(DecorActionBar.ContainerUpdateListener owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    /**
     * owner must be a DecorActionBar.ContainerUpdateListener whose container has a View parent; a
     * null parent gives NullPointerException, and a non-View parent gives ClassCastException.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ((View) ((DecorActionBar.ContainerUpdateListener) owner).outer.containerView.getParent()).invalidate();
    }
}
