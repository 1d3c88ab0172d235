/*
 * Carries a width and height; its e method hands both values to the ua0 object it receives.
 */
package app.ui.helpers;

import com.google.android.gms.internal.ads.cj2;
import com.google.android.gms.internal.ads.je1;
import com.google.android.gms.internal.ads.ua0;

public final class DimensionPair implements je1 {
    public int width;
    public int height;

    public DimensionPair() {
    }

    public DimensionPair(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * obj must be a ua0, or the cast throws ClassCastException; the no-argument constructor leaves
     * both values at 0.
     */
    @Override // com.google.android.gms.internal.ads.je1
    public final void e(Object obj) {
        int i = cj2.T;
        ((ua0) obj).s(this.width, this.height);
    }
}
