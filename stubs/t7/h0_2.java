package t7;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Stand-in for the cast GMS client, connected to the cast service behind a binder.
 */
public class h0_2 extends z7.b_2 implements w7.a_2.e_2 {
    public final IBinder a;

    public h0_2(IBinder a) {
        this.a = a;
    }

    @Override
    public IInterface E() {
        return new m(a);
    }
}
