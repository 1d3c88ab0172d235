/*
 * Robolectric tests that drive several internal ads helpers through their public fields and
 * methods and check what each hands back or reports to its listener. Some tests set static hooks
 * or flags and put them back in finally blocks, so tests that run later see the values they
 * expect.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.View;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsInternalsTest {
    /**
     * The Robolectric application, used as the Context for the query and tracking objects built
     * below.
     */
    final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void aStreamComesBackAsTheReadEndOfAPipe() throws Exception {
        // get() blocks until the future resolves; the test expects its result to be the read end
        // of a pipe fed with the five bytes of "hello".
        ParcelFileDescriptor read = (ParcelFileDescriptor) new l11().e(new ByteArrayInputStream("hello".getBytes())).get();
        // not closed: closing a pipe under Robolectric needs java.io opened to it
        InputStream in = new ParcelFileDescriptor.AutoCloseInputStream(read);
        byte[] bytes = new byte[5];
        // A read may return fewer bytes than asked, none yet, or -1, so n counts the bytes got so
        // far and each empty read sleeps 10 ms. The 500 tries cap the wait near 5 seconds, after
        // which the array comparison fails.
        for (int n = 0, tries = 0; n < 5 && tries < 500; tries++) {
            int r = in.read(bytes, n, 5 - n);
            if (r > 0) n += r; else Thread.sleep(10);
        }
        assertArrayEquals("hello".getBytes(), bytes);
    }

    @Test
    public void messageAnswersTheRuntimeAndAMultimapCollectsValues() {
        // Each u code below is checked against a fixed answer: 1 gives byte 1, 3 a wrapper holding
        // the message in a, 4 a different instance of the same class, 6 the message itself and 7
        // null.
        ll message = ll.x();
        assertSame(message, db2.a.get(ll.class));
        assertEquals((byte) 1, message.u(message, 1));
        assertSame(message, ((tc2) message.u(message, 3)).a);
        assertTrue(message.u(message, 4) instanceof ll);
        assertNotSame(message, message.u(message, 4));
        assertSame(message, message.u(message, 6));
        assertNull(message.u(message, 7));

        // Two adds under one key keep both values in insertion order rather than replacing the
        // first.
        ll1 map = new ll1(new d8.c_2());
        map.a("k", "1");
        map.a("k", "2");
        assertEquals(List.of("1", "2"), map.b.get("k"));
    }

    @Test
    public void queryInfoGoesToTheGeneratorElseTheCallbackHearsWhy() {
        List<String> failures = new ArrayList<>();
        // While o00.x is null, b reports the generator error text to the callback and sends no
        // request.
        o00 query = new o00(context, q6.c_2.BANNER, null, "unit");
        query.b(failures::add);
        assertEquals(List.of("Internal Error, query info generator is null."), failures);

        List<b50> requests = new ArrayList<>();
        // The hook records each request so its fields can be checked: the ad unit in a, the
        // format's enum name in b, and 60000 in d.w.
        o00.x = (wrapped, request, callback) -> requests.add(request);
        try {
            query.b(failures::add);
            assertEquals("unit", requests.get(0).a);
            assertEquals("BANNER", requests.get(0).b);
            assertEquals(60000, requests.get(0).d.w);
            // A RemoteException from the hook reaches the callback as the generic text, which
            // becomes the second failure entry.
            o00.x = (wrapped, request, callback) -> {
                throw new RemoteException();
            };
            query.b(failures::add);
            assertEquals("Internal Error.", failures.get(1));
        } finally {
            // Resetting the static hook keeps later tests on the null-generator path.
            o00.x = null;
        }
    }

    @Test
    public void loadStepAndVisibilityTrackingReachTheirListeners() throws Exception {
        qi1 request = new qi1();
        List<Object> loaded = new ArrayList<>();
        // The test expects a() to hand the request once to the listener passed to s71.
        new o00(new s71((r, c, a) -> loaded.add(r)), request, new ji1(), new v31()).a();
        assertEquals(List.of(request), loaded);

        List<xh> events = new ArrayList<>();
        oo0 tracker = new oo0(context, Set.of((yh) events::add), new ji1());
        View view = new View(context);
        tracker.Z(view);
        // A second Z on the same view adds no event, so each view is reported once.
        tracker.Z(view);
        assertEquals(1, events.size());
        assertSame(view, events.get(0).a);
        assertEquals(zh.L, ((zh) tracker.k.get(view)).F.a);

        ji1 configured = new ji1();
        configured.X = true;
        // These gn values are statics. With e1 on and X set on the ji1, the new tracker takes its
        // interval from d1 (250 here) instead of zh.L. The finally block restores false and 1000
        // for the other tests.
        gn.e1.a = true;
        gn.d1.a = 250L;
        try {
            oo0 second = new oo0(context, Set.of(), configured);
            second.Z(view);
            assertEquals(250L, ((zh) second.k.get(view)).F.a);
        } finally {
            gn.e1.a = false;
            gn.d1.a = 1000L;
        }
    }
}
