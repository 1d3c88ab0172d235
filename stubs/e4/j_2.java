package e4;

import com.google.android.gms.internal.ads.xh;
import com.google.android.gms.internal.ads.yh;

/**
 * Stand-in for an R8-merged listener call chosen by kind. 8: a visibility event to a yh.
 */
public final class j_2 {
    public final int b;
    public final Object c;

    public j_2(int b, Object c) {
        this.b = b;
        this.c = c;
    }

    public void a(Object listener) {
        switch (b) {
            case 8:
                ((yh) listener).z((xh) c);
                break;
        }
    }
}
