package g6;

import android.content.Context;

/**
 * Stand-in for a datatransport object made from a context and a g6.i.
 */
public final class k_2 {
    public final Context a;
    public final i b;

    public k_2(Context a, i b) {
        this.a = a;
        this.b = b;
    }
}
