/*
 * A general two-slot holder, value and source, whose meaning depends on the constructor used. Each
 * method casts the slots to the types it expects. Roles include: a Context plus a PurchaseReceiver
 * for registering purchase broadcasts; a key size plus a g12 variant for building h12 parameters;
 * an os1 strategy for tokenizing text; and a case-insensitive TreeMap of header fields served
 * through Handshakedata. A few methods instead delete buffered pings or build objects from
 * providers.
 */
package app.billing;

import a7.g1_2;
import a7.q1_2;

import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import com.google.android.gms.internal.ads.bs1;
import com.google.android.gms.internal.ads.g12;
import com.google.android.gms.internal.ads.h12;
import com.google.android.gms.internal.ads.je1;
import com.google.android.gms.internal.ads.ok1;
import com.google.android.gms.internal.ads.os1;
import com.google.android.gms.internal.ads.qk2;
import com.google.android.gms.internal.ads.s50;
import com.google.android.gms.internal.ads.z21;
import com.google.android.gms.internal.ads.zr1;
import com.google.android.gms.internal.measurement.b1_2;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.inject.Provider;

import o8.a1_2;
import o8.e0_2;
import o8.x0_2;

import org.java_websocket.handshake.Handshakedata;

public class ValueHolder implements h6.b_2, s50, ok1, je1, x0_2, Handshakedata {
    public Object value;
    public Object source;

    public ValueHolder(Context context, PurchaseListener purchaseListener, ResponseParser responseParser) {
        this.value = context;
        // The receiver is given this holder as its owner, so registerReceiver can reach the
        // receiver again through owner.source.
        this.source = new PurchaseReceiver(this, purchaseListener, responseParser);
    }

    public ValueHolder(Object value, Object source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public final Object e_5(Object o) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
        String queryId = (String) this.source;
        int ignored = z21.s;
        // Only rows for this query id with event_state 0 are deleted, and rows in other states are
        // kept.
        sQLiteDatabase.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", new String[]{queryId, Integer.toString(0)});
        return null;
    }

    @Override
    public final Object a_10() {
        o8.d0 provider = e0_2.b;
        b1_2.z(provider);
        // Builds a new o8.l_2 from value, cast to a1_2, and the shared e0_2.b provider.
        return new o8.l_2((a1_2) this.value, provider);
    }

    @Override
    public final Object get() {
        // Both providers are resolved on each call, so every call returns a new instance.
        return new g6.k_2((Context) ((Provider) this.value).get(), (g6.i) ((Provider) this.source).get());
    }

    @Override
    public final void e(Object o) {
        // Casts the argument and does nothing else.
        qk2 result = (qk2) o;
    }

    @Override
    public final boolean hasFieldValue(String str) {
        // The TreeMap from ValueHolder(9) ignores case, so "Upgrade" and "upgrade" are the same
        // key.
        return ((TreeMap) this.source).containsKey(str);
    }

    @Override
    public final String getFieldValue(String str) {
        String str2 = (String) ((TreeMap) this.source).get(str);
        // A missing key reads as "", which looks the same as a stored empty value. Use hasFieldValue
        // to tell them apart.
        return str2 != null ? str2 : "";
    }

    @Override
    public final Iterator iterateHttpFields() {
        // Keys come back in case-insensitive sorted order, and the iterator cannot remove entries.
        return Collections.unmodifiableSet(((TreeMap) this.source).keySet()).iterator();
    }

    @Override
    public final byte[] getContent() {
        // With the ValueHolder(9) constructor, value is never set, so this returns null.
        return (byte[]) this.value;
    }

    public final void putValue(String str, String str2) {
        ((TreeMap) this.source).put(str, str2);
    }

    public ValueHolder(Object obj) {
        this.value = null;
        // The key size starts unset, so setKeySize must run before buildParams, and the variant
        // defaults to g12.d.
        this.source = g12.d;
    }

    public static ValueHolder fromCallback(zr1 callback) {
        return new ValueHolder(new j.t(12, callback));
    }

    public final void setKeySize(int i) throws InvalidAlgorithmParameterException {
        // Only 16 and 32 are accepted. For example, 24 throws with the message "Invalid key size
        // 24; ...".
        if (i == 16 || i == 32) {
            this.value = Integer.valueOf(i);
            return;
        }
        throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(i)));
    }

    public final h12 buildParams() throws GeneralSecurityException {
        Integer num = (Integer) this.value;
        // The key size is checked before the variant. For example, after setKeySize(32) on a
        // holder built with the Object constructor, this returns h12(32, g12.d).
        if (num == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        g12 variant = (g12) this.source;
        if (variant != null) {
            return new h12(num.intValue(), variant);
        }
        throw new GeneralSecurityException("Variant is not set");
    }

    public final List splitToList(CharSequence charSequence) {
        // Fails fast on a null argument. Tokens are collected eagerly into an unmodifiable list.
        charSequence.getClass();
        Iterator tokenize = tokenize(charSequence);
        ArrayList arrayList = new ArrayList();
        while (tokenize.hasNext()) {
            arrayList.add((String) tokenize.next());
        }
        return Collections.unmodifiableList(arrayList);
    }

    @Override
    public final boolean m(String str) {
        g1_2 shared = q1_2.l;
        q1_2 instance = w6.r_2.A.c;
        // The context from value, the string from source and the argument are passed to q1_2.i,
        // and the method returns true whatever that call does.
        q1_2.i((Context) this.value, (String) this.source, str);
        return true;
    }

    public final void registerReceiver(boolean enabled) {
        // Listens for two actions: purchases updated and alternative billing.
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        Context context = (Context) this.value;
        context.getApplicationContext().getPackageName();
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        PurchaseReceiver purchaseReceiver = (PurchaseReceiver) this.source;
        Context context2 = (Context) this.value;
        // The lock plus the registered flag mean repeated calls register each receiver at most
        // once, even across threads.
        synchronized (purchaseReceiver) {
            if (!purchaseReceiver.registered) {
                // From API 33, a runtime receiver must declare whether it is exported.
                // RECEIVER_EXPORTED lets broadcasts sent by another app reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    context2.registerReceiver((PurchaseReceiver) purchaseReceiver.owner.source, intentFilter, null, null, Context.RECEIVER_EXPORTED);
                } else {
                    Context context3 = (Context) purchaseReceiver.owner.value;
                    context3.getApplicationContext().getPackageName();
                    context2.registerReceiver((PurchaseReceiver) purchaseReceiver.owner.source, intentFilter);
                }
                // The flag is set only after registration returns. If registerReceiver throws, a
                // later call tries again.
                purchaseReceiver.registered = true;
            }
        }
    }

    public ValueHolder(os1 strategy) {
        bs1 defaultMatcher = bs1.a;
        this.source = strategy;
        // tokenize passes this holder to the strategy, so the strategy can read the default
        // matcher stored here.
        this.value = defaultMatcher;
    }

    public final Iterator tokenize(CharSequence charSequence) {
        // The strategy supplies the iterator, and splitToList drains it.
        return ((os1) this.source).b(this, charSequence);
    }

    public ValueHolder(int i) {
        // Any argument other than 9 gives BigInteger.ONE and "0". The argument 9 gives a
        // case-insensitive TreeMap with value left null. For example, after putValue("Host", "x"),
        // hasFieldValue("host") is true.
        if (i != 9) {
            this.value = BigInteger.ONE;
            this.source = "0";
        } else {
            this.source = new TreeMap(String.CASE_INSENSITIVE_ORDER);
        }
    }
}
