/*
 * Makes a result callback travel through a Parcel as a binder. writeToParcel creates a ResultStub
 * owned by this object on first use and writes its binder. The Parcel constructor reads that
 * binder back, using the local object in the same process or a Proxy otherwise. Calls arriving on
 * the stub reach onReceiveResult, which does nothing here, so subclasses override it.
 */
package app.receiver;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    /**
     * Null until the first write, or when the parcel held a null binder.
     */
    public IResultReceiver receiver;

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        // Locking keeps concurrent writes from building two stubs; every later write reuses the
        // first one.
        synchronized (this) {
            if (this.receiver == null) {
                this.receiver = new ResultStub(this);
            }
            out.writeStrongBinder(this.receiver.asBinder());
        }
    }

    public ResultReceiver(Parcel in) {
        IBinder binder = in.readStrongBinder();
        int version = IResultReceiver.Stub.VERSION;
        IResultReceiver resultReceiver;
        // A null binder in the parcel gives a receiver with a null receiver field.
        if (binder == null) {
            resultReceiver = null;
        } else {
            // use the local implementation when the binder lives in this process
            IInterface localInterface = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            // A binder from another process has no local interface and is wrapped in a Proxy.
            resultReceiver = localInterface != null && localInterface instanceof IResultReceiver
                    ? (IResultReceiver) localInterface
                    : new IResultReceiver.Stub.Proxy(binder);
        }
        this.receiver = resultReceiver;
    }

    /**
     * Stub.onTransact casts itself to this class and uses this field to reach the owning
     * ResultReceiver.
     */
    public final class ResultStub extends IResultReceiver.Stub {
        public final ResultReceiver receiver;

        ResultStub(ResultReceiver receiver2) {
            this.receiver = receiver2;
        }
    }
}
