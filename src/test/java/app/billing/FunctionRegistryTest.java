/*
 * Robolectric tests of FunctionRegistry, whose constructors each set up a different role. The
 * roles checked are name lookup in a 14-entry registry, a remote binder call, index flags over a
 * SparseArray, a list with refused pending adds, and callback calls that send messages or swallow
 * a RemoteException.
 */
package app.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.SparseArray;
import com.google.android.gms.internal.ads.ah2;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.gy0;
import com.google.android.gms.internal.ads.o4_2;
import com.google.android.gms.internal.ads.ox0;
import com.google.android.gms.internal.ads.pk2;
import com.google.android.gms.internal.ads.xr0;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.measurement.r_2;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FunctionRegistryTest {
    @Test
    public void callsGoToTheGroupRegisteredUnderTheirNameElseToTheFallback() {
        FunctionRegistry registry = new FunctionRegistry();
        dw scope = new dw();
        // The no-argument constructor fills the registry with 14 entries.
        assertEquals(14, ((Map) registry.registry).size());
        // An r_2 call is looked up by its name: "ADD" with no arguments gives o_2.f, and an
        // unknown name such as "JUMP" throws IllegalArgumentException.
        assertSame(o_2.f, registry.resolve(scope, new r_2("ADD", List.of())));
        assertThrows(IllegalArgumentException.class, () -> registry.resolve(scope, new r_2("JUMP", List.of())));
        o_2 plain = new o_2() {
        };
        // A value that is not an r_2 is returned as it is.
        assertSame(plain, registry.resolve(scope, plain));
    }

    @Test
    public void remoteCallSendsTheCallbackAndStringsAsTransactionSeven() {
        List<Object> received = new ArrayList<>();
        // A fake binder that checks the interface token and records the transaction code, the
        // strong binder and the string array in order.
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.gms.cast.internal.ICastDeviceController");
                received.add(code);
                received.add(data.readStrongBinder());
                received.add(data.createStringArray());
                return true;
            }
        };
        v8.j_2 task = new v8.j_2();
        // k sends transaction 7 carrying a t7.f0 that wraps the task, followed by the two strings
        // in their given order.
        new FunctionRegistry(new String[]{"urn:a", "urn:b"}, null).k(new t7.h0_2(service), task);
        assertEquals(7, received.get(0));
        assertEquals(task, ((t7.f0) received.get(1)).a);
        assertArrayEquals(new String[]{"urn:a", "urn:b"}, (String[]) received.get(2));
    }

    @Test
    public void listsFlagsAndListenerCallsWorkOnTheirOwnConstructors() throws Exception {
        SparseArray<pk2> events = new SparseArray<>();
        events.put(1, new pk2());
        events.put(3, new pk2());
        events.put(5, new pk2());
        // Only indices 1 and 3 are kept as pending, so 5 is not contained even though events has
        // an entry for it.
        FunctionRegistry flags = new FunctionRegistry(new o4_2(1, 3), events);
        assertEquals(2, ((SparseArray) flags.pending).size());
        assertTrue(flags.containsIndex(3));
        assertFalse(flags.containsIndex(5));
        // Index 2 has no event in the array, and construction fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new FunctionRegistry(new o4_2(2), events));

        FunctionRegistry lists = new FunctionRegistry(2, 0);
        ah2 entry = new ah2();
        lists.addEntry(entry);
        assertEquals(List.of(entry), lists.snapshot().a);
        // addEntry works and shows up in snapshot().a, while addPending is refused on this
        // instance.
        assertThrows(UnsupportedOperationException.class, () -> lists.addPending(entry));

        List<Object> sent = new ArrayList<>();
        new FunctionRegistry(new xr0(sent::add), Map.of("id", "ad-1"), 0).s("", 200, "", true);
        // s sends the given map with messageType set to "htmlLoaded" added.
        assertEquals(Map.of("messageType", "htmlLoaded", "id", "ad-1"), sent.get(0));
        ox0 state = new ox0();
        new FunctionRegistry(new gy0(sent::add), "loaded").g(state);
        assertTrue(state.I);
        assertEquals("loaded", sent.get(1));
        // e passes the two stored strings to the callback, which here joins them into "xy".
        new FunctionRegistry("x", "y", 0).e((com.google.android.gms.internal.ads.x81) (a, b) -> sent.add(a + b));
        assertEquals("xy", sent.get(2));
        // a failing remote service is logged, not thrown
        new FunctionRegistry((com.google.android.gms.internal.ads.iy) w -> {
            sent.add(w);
            throw new RemoteException();
        }, null).f(new q6.b_2("wrapped"));
        // The callback received the string taken from q6.b_2, not the wrapper itself.
        assertEquals("wrapped", sent.get(3));
    }
}
