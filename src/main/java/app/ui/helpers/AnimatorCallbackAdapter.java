/*
 * Bridges an Android Animator's listener events to an AnimationCallbacks instance, so callers
 * implement three plain hooks instead of the Animator listener. Once registered with
 * Animator.addListener, each start, end or cancel event calls the matching hook; the Animator
 * argument is not passed on. AnimatorListenerAdapter supplies empty bodies for repeat and pause
 * events, so those reach no hook. A cancelled animation reports cancel and then end, so both
 * onCancel and onEnd run.
 */
package app.ui.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final AnimationCallbacks callbacks;
    public final View view;

    public AnimatorCallbackAdapter(AnimationCallbacks callbacks, View view) {
        this.callbacks = callbacks;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        callbacks.onCancel();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        callbacks.onEnd();
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        callbacks.onStart();
    }
}
