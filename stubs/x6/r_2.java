package x6;

import com.google.android.gms.internal.ads.wm;

/**
 * Stand-in for the GMS-ads settings singleton: d is the instance, c its flag store.
 */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(wm flag) {
            return flag.a;
        }
    }
}
