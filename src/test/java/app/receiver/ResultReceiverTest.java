/*
 * Checks that a ResultReceiver keeps its inner receiver when parceled, and that binder
 * transactions on that receiver reach onReceiveResult. A parcel holding only a null binder reads
 * back as a receiver with a null inner receiver. A receiver built around that rewound parcel is
 * written to a fresh parcel and read back, and it must share the same inner receiver object. The
 * call helper builds each transaction parcel, and the fields code and data keep what the last
 * delivered result carried.
 */
package app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultReceiverTest {
    int code;
    Bundle data;

    /**
     * Writes the interface token, the result code, a flag of 1 or 0 telling whether a Bundle
     * follows, and then the Bundle only when there is one. Rewinding to 0 lets the reader start at
     * the token.
     */
    Parcel call(int resultCode, Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
        parcel.writeInt(resultCode);
        parcel.writeInt(bundle != null ? 1 : 0);
        if (bundle != null) bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aReceiverReadBackFromAParcelDeliversResultsToTheOneWritten() throws Exception {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(null);
        parcel.setDataPosition(0);
        assertNull(ResultReceiver.CREATOR.createFromParcel(parcel).receiver);
        // Rewound so the constructor below reads the parcel from its start.
        parcel.setDataPosition(0);

        ResultReceiver original = new ResultReceiver(parcel) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                code = resultCode;
                data = resultData;
            }
        };
        parcel = Parcel.obtain();
        original.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ResultReceiver received = ResultReceiver.CREATOR.createFromParcel(parcel);
        assertSame(original.receiver, received.receiver);

        IBinder binder = received.receiver.asBinder();
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        binder.transact(1, call(7, bundle), Parcel.obtain(), 0);
        assertEquals(7, code);
        assertEquals("v", data.getString("k"));
        // A null bundle writes flag 0 and no bundle bytes, so data must become null in place of
        // the earlier bundle.
        binder.transact(1, call(3, null), Parcel.obtain(), 0);
        assertEquals(3, code);
        assertNull(data);
    }
}
