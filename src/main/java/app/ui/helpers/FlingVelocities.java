/*
 * Static pass-throughs to ViewConfiguration's fling velocity limits for one input device, motion
 * axis and input source.
 */
package app.ui.helpers;

import android.view.ViewConfiguration;

public final class FlingVelocities {
    /**
     * The three-argument ViewConfiguration overloads exist only from API 34, so older platforms
     * fail with NoSuchMethodError.
     */
    public static int getMaxFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
    }

    public static int getMinFlingVelocity(ViewConfiguration viewConfiguration, int inputDeviceId, int axis, int source) {
        return viewConfiguration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
    }
}
