/*
 * Defines a Binder interface that carries a result code and an optional Bundle between processes.
 * Stub registers itself under DESCRIPTOR, checks the interface token on call transactions, and
 * hands code 1 to the ResultReceiver that owns the ResultStub. Proxy only wraps a remote binder
 * and returns it from asBinder.
 */
package app.receiver;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    /**
     * The '$' characters are turned into dots when the interface loads; this token must match the
     * one writers put into each call parcel.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    public static abstract class Stub extends Binder implements IResultReceiver {


        public static final int VERSION = 0;

        public Stub() {
            // Registering this object lets queryLocalInterface return it directly to callers in
            // the same process.
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return (IBinder) this;
        }


        public final boolean onTransact(int bcode, Parcel data, Parcel reply,
                                        int flags) throws RemoteException {
            // Only user-range codes carry an interface token; system codes such as
            // INTERFACE_TRANSACTION skip the check.
            if (bcode >= IBinder.FIRST_CALL_TRANSACTION
                    && bcode <= IBinder.LAST_CALL_TRANSACTION)
                data.enforceInterface(DESCRIPTOR);

            if (bcode == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }

            switch (bcode) {
                case 1:
                    // Code 1 reads the result int, then a flag, then the Bundle only if the flag
                    // is nonzero; a zero flag delivers null. Nothing is written to reply.
                    int resultCode = data.readInt();
                    Bundle resultData;
                    if (data.readInt() != 0) {
                        resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);
                    } else {
                        resultData = null;
                    }
                    ((ResultReceiver.ResultStub) this).receiver.onReceiveResult(resultCode,
                            resultData);
                    return true;

                default:
                    break;
            }

            // Any other code falls back to Binder's default handling.
            return super.onTransact(bcode, data, reply, flags);
        }

        public static final class Proxy implements IResultReceiver {
            public final IBinder binder;

            public Proxy(IBinder binder2) {
                this.binder = binder2;
            }

            public IBinder asBinder() {
                return this.binder;
            }

        }
    }
}
