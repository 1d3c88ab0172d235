/*
 * Three no-argument hooks for an animation's start, end and cancel events.
 */
package app.ui.helpers;

public interface AnimationCallbacks {
    void onCancel();

    void onEnd();

    void onStart();
}
