package t7;

import android.os.IBinder;

/**
 * Stand-in for the cast service proxy.
 */
public final class m extends com.google.android.gms.internal.cast.a_2 {
    public m(IBinder remote) {
        super(remote, "com.google.android.gms.cast.internal.ICastDeviceController");
    }
}
