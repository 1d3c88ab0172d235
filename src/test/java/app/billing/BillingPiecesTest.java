/*
 * Robolectric tests with a plain Application that check ResponseParser and ValueHolder through
 * several of their constructors, each of which builds a different role. The roles checked are JSON
 * response parsing, storing into a scope, billing logging, header lookup, key-size parameters,
 * string splitting, SQLite cleanup, receiver registration and provider wiring.
 */
package app.billing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.f11;
import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.h12;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.zr1;
import com.google.android.gms.internal.measurement.o_2;
import com.google.android.gms.internal.play_billing.g3_2;
import com.google.android.gms.internal.play_billing.q3_2;
import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import javax.inject.Provider;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingPiecesTest {
    /**
     * The shared Robolectric application, used as the Context wherever one is needed.
     */
    final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void parsesAnAdsResponseAndLogsBillingEvents() throws Exception {
        JSONObject request = new JSONObject();
        ResponseParser parser = new ResponseParser(request, new a20());
        // e_5 parses the JSON stream into f11: a.a holds the status, a.c the body, a.d the latency
        // and a.b the headers as name to list of values. The unknown key "more" does not make
        // parsing fail.
        f11 parsed = (f11) parser.e_5(new ByteArrayInputStream(
                "{\"response\":200,\"body\":\"ok\",\"latency\":12,\"headers\":{\"X\":[\"a\",\"b\"]},\"more\":1}".getBytes()));
        assertEquals(200, parsed.a.a);
        assertEquals("ok", parsed.a.c);
        assertEquals(12, parsed.a.d);
        assertEquals(Map.of("X", List.of("a", "b")), parsed.a.b);
        assertSame(request, parsed.b);
        // A JSON array instead of an object is refused with mi1.
        assertThrows(mi1.class, () -> parser.e_5(new ByteArrayInputStream("[1]".getBytes())));

        dw scope = new dw();
        // Built with a scope and a name, the parser stores the value under that name in scope.a
        // and returns the scope itself.
        assertSame(scope, new ResponseParser(scope, "name").a(o_2.f));
        assertSame(o_2.f, scope.a.get("name"));

        ResponseParser logger = new ResponseParser(context, new q3_2());
        logger.logRequest(null);
        logger.logRequest(new g3_2());
        // A null request and a g3_2 request together leave exactly one entry under the
        // BillingLogger tag.
        assertEquals(1, ShadowLog.getLogsForTag("BillingLogger").size());
    }

    @Test
    public void headerMapKeySizeBuilderAndSplitterKeepTheirRules() throws Exception {
        // Used as a header map: lookups ignore case, a missing header gives "" rather than null,
        // and the iterator returns names as stored and refuses remove.
        ValueHolder headers = new ValueHolder(9);
        headers.putValue("Host", "tv");
        assertTrue(headers.hasFieldValue("HOST"));
        assertEquals("tv", headers.getFieldValue("host"));
        assertEquals("", headers.getFieldValue("Origin"));
        Iterator names = headers.iterateHttpFields();
        assertEquals("Host", names.next());
        assertThrows(UnsupportedOperationException.class, names::remove);

        ValueHolder params = new ValueHolder(new Object());
        // buildParams fails until a key size is set, and a size of 24 is rejected. After setting
        // 32, the built value carries 32 and g12.d.
        assertThrows(GeneralSecurityException.class, params::buildParams);
        assertThrows(InvalidAlgorithmParameterException.class, () -> params.setKeySize(24));
        params.setKeySize(32);
        h12 built = params.buildParams();
        assertEquals(32, built.a);
        assertSame(g12.d, built.b);

        ValueHolder splitter = ValueHolder.fromCallback(new zr1() {
            @Override
            public boolean b(char c) {
                return c == ',';
            }
        });
        // Adjacent commas give an empty piece, so "a,,b" yields three parts, and null input throws
        // NullPointerException.
        assertEquals(List.of("a", "", "b"), splitter.splitToList("a,,b"));
        assertThrows(NullPointerException.class, () -> splitter.splitToList(null));
    }

    @Test
    public void deletesPendingPingsAndRegistersThePurchaseReceiverOnce() {
        // An in-memory database, since create is given no path.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE offline_buffered_pings (gws_query_id TEXT, event_state INTEGER)");
        db.execSQL("INSERT INTO offline_buffered_pings VALUES ('q1', 0), ('q1', 1), ('q2', 0)");
        // e_5 deletes only the q1 rows whose event_state is 0. Of three rows, the (q1, 1) and (q2,
        // 0) rows remain.
        new ValueHolder(null, "q1").e_5(db);
        assertEquals(2, android.database.DatabaseUtils.queryNumEntries(db, "offline_buffered_pings"));
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "offline_buffered_pings", "gws_query_id = 'q1' AND event_state = 0"));

        ValueHolder manager = new ValueHolder(context, (PurchaseListener) null, new ResponseParser(context, null));
        manager.registerReceiver(true);
        // A second call, even with false, does not register again: the receiver stays registered
        // and the context holds exactly one receiver.
        manager.registerReceiver(false);
        assertTrue(((PurchaseReceiver) manager.source).registered);
        assertEquals(1, shadowOf(context).getRegisteredReceivers().size());
        assertTrue(new ValueHolder(context, "agent").m("https://example.invalid/ping"));

        // Built from two Providers, get() yields a g6.k_2 whose a is the context from the first
        // provider.
        assertSame(context, ((g6.k_2) new ValueHolder((Provider) () -> context, (Provider) g6.i::new).get()).a);
        o8.a1_2 dependency = new o8.a1_2();
        // a_10 returns an o8.l_2 that holds the dependency passed in, not a copy.
        assertSame(dependency, ((o8.l_2) new ValueHolder(dependency, null).a_10()).a);
    }
}
