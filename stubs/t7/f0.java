package t7;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Stand-in for the cast service's result callback: a call back completes the task source.
 */
public final class f0 extends Binder implements IInterface {
    public final v8.j_2 a;

    public f0(v8.j_2 a) {
        this.a = a;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        a.a.complete(null);
        return true;
    }
}
