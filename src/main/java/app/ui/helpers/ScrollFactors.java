/*
 * Static pass-throughs to ViewConfiguration's scaled horizontal and vertical scroll factors.
 */
package app.ui.helpers;

import android.view.ViewConfiguration;

public final class ScrollFactors {
    /**
     * Both getters exist only from API 26; earlier platforms fail with NoSuchMethodError.
     */
    public static float getHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }
}
