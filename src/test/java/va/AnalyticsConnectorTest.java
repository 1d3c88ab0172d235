/*
 * Checks the c_2 connector over a t1 measurement object: its constructor rejects null, listener
 * registration succeeds only for some origins and only once, and b forwards event bundles unless
 * they carry a debug key.
 */
package va;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.os.Bundle;
import com.google.android.gms.internal.measurement.o2_2;
import com.google.android.gms.internal.measurement.t1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnalyticsConnectorTest {
    @Test
    public void registersOneListenerPerKnownOriginAndLogsCrashEventsUnlessBlocked() {
        assertThrows(NullPointerException.class, () -> new c_2(null));
        t1 measurement = new t1();
        c_2 connector = new c_2(new r8.a_2(measurement));
        ab.b_2 listener = new ab.b_2() {
        };
        // The test expects a non-null handle the first time for "fiam" and "clx", and null for a
        // repeat, for "app" and for an unknown origin, leaving two entries in b.
        assertNotNull(connector.a("fiam", listener));
        assertNull(connector.a("fiam", listener));
        assertNotNull(connector.a("clx", listener));
        assertNull(connector.a("app", listener));
        assertNull(connector.a("other", listener));
        assertEquals(2, connector.b.size());

        Bundle params = new Bundle();
        params.putString("fatal", "1");
        // b writes "_r" = 1 into the caller's bundle and logs one event, with origin "clx" and
        // name "_ae", that keeps the original parameters.
        connector.b(params);
        assertEquals(1L, params.getLong("_r"));
        o2_2 event = measurement.b.get(0);
        assertEquals("clx", event.b);
        assertEquals("_ae", event.c);
        assertEquals("1", event.d.getString("fatal"));

        Bundle blocked = new Bundle();
        blocked.putInt("_dbg", 1);
        // A bundle carrying "_dbg" is neither logged nor stamped with "_r".
        connector.b(blocked);
        assertEquals(1, measurement.b.size());
        assertFalse(blocked.containsKey("_r"));
    }
}
