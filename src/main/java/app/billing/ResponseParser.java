/*
 * Holds a payload and a logger whose types depend on the constructor used. e_5 reads a JSON stream
 * into a p11 response holding status, body, latency and headers, then wraps that response with the
 * payload and logger into an f11. The Context constructor pairs an EventLogger with an optional
 * q3_2 config. logRequest and logResponse each build one v3_2 record, add the config when present,
 * attach the event and hand the record to that logger, swallowing any failure. The method a stores
 * a value into the dw payload under the logger string.
 */
package app.billing;

import a7.n0_2;

import android.content.Context;
import android.util.JsonReader;

import com.google.android.gms.internal.ads.a20;
import com.google.android.gms.internal.ads.dw;
import com.google.android.gms.internal.ads.f11;
import com.google.android.gms.internal.ads.je1;
import com.google.android.gms.internal.ads.mi1;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.ok1;
import com.google.android.gms.internal.ads.p11;
import com.google.android.gms.internal.ads.pk2;
import com.google.android.gms.internal.ads.qk2;
import com.google.android.gms.internal.measurement.i0_2;
import com.google.android.gms.internal.play_billing.g3_2;
import com.google.android.gms.internal.play_billing.j3_2;
import com.google.android.gms.internal.play_billing.q3_2;
import com.google.android.gms.internal.play_billing.t0_2;
import com.google.android.gms.internal.play_billing.v3_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.json.JSONObject;

public final class ResponseParser implements ok1, je1, i0_2 {
    public final Object logger;
    public final Object payload;

    public ResponseParser(Object payload, Object logger) {
        this.payload = payload;
        this.logger = logger;
    }

    public ResponseParser(pk2 response, mu apkActivator) {
        this.payload = response;
        this.logger = apkActivator;
    }

    @Override
    public final void e(Object o) {
        // Casts the argument and does nothing else. An argument that is not a qk2 throws
        // ClassCastException.
        qk2 result = (qk2) o;
    }

    @Override
    public final Object e_5(Object o) throws mi1 {
        InputStream stream = (InputStream) o;
        Object ignored = f11.d;
        InputStreamReader inputStreamReader = new InputStreamReader(stream);
        p11 response;
        try {
            JsonReader jsonReader = new JsonReader(inputStreamReader);
            HashMap headers = new HashMap<>();
            // Defaults apply when a key is absent. For example, {"response":200} yields status
            // 200, body "", latency -1 and an empty header map.
            String body = "";
            long latency = -1;
            jsonReader.beginObject();
            int statusCode = 0;
            // Keys may arrive in any order, and each branch reads exactly one value so the reader
            // stays aligned.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("response".equals(nextName)) {
                    statusCode = jsonReader.nextInt();
                } else if ("body".equals(nextName)) {
                    body = jsonReader.nextString();
                } else if ("latency".equals(nextName)) {
                    latency = jsonReader.nextLong();
                } else if ("headers".equals(nextName)) {
                    // A repeated "headers" key replaces the earlier map instead of merging with
                    // it.
                    headers = new HashMap<>();
                    jsonReader.beginObject();
                    while (jsonReader.hasNext()) {
                        headers.put(jsonReader.nextName(), n0_2.c(jsonReader));
                    }
                    jsonReader.endObject();
                } else {
                    // Unknown keys are skipped, so extra fields in the stream are tolerated.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            response = new p11();
            response.a = statusCode;
            if (body != null) {
                response.c = body;
            }
            response.d = latency;
            response.b = headers;
        } catch (IOException | IllegalStateException | NumberFormatException | AssertionError e) {
            throw new mi1("Unable to parse Response", e);
        } finally {
            // Runs on both success and failure, so the reader is handed to d8.e_2.a either way.
            d8.e_2.a(inputStreamReader);
        }
        // This cast needs the (Object, Object) constructor with a JSONObject payload and an a20
        // logger.
        return new f11(response, (JSONObject) this.payload, (a20) this.logger);
    }

    @Override
    public final dw a(com.google.android.gms.internal.measurement.o_2 pendingSubscriptionEntity) {
        ((dw) this.payload).g((String) this.logger, pendingSubscriptionEntity);
        return (dw) this.payload;
    }

    public ResponseParser(Context context, q3_2 config) {
        this.logger = new EventLogger(context);
        this.payload = config;
    }

    public final void logRequest(final g3_2 event) {
        // A null event is dropped silently, and nothing is logged.
        if (event == null) {
            return;
        }
        try {
            t0_2 builder = v3_2.p();
            q3_2 config = (q3_2) this.payload;
            // The config is optional. When it is null, the record carries only the event.
            if (config != null) {
                // Every write to builder.k here is preceded by builder.g(). Keep that pairing when
                // adding fields.
                builder.g();
                v3_2.s((v3_2) builder.k, config);
            }
            builder.g();
            v3_2.t((v3_2) builder.k, event);
            ((EventLogger) this.logger).log((v3_2) builder.c());
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
        }
    }

    /**
     * Mirrors logRequest, except the event is attached through v3_2.o instead of v3_2.t.
     */
    public final void logResponse(final j3_2 event) {
        if (event == null) {
            return;
        }
        try {
            t0_2 builder = v3_2.p();
            q3_2 config = (q3_2) this.payload;
            if (config != null) {
                builder.g();
                v3_2.s((v3_2) builder.k, config);
            }
            builder.g();
            v3_2.o((v3_2) builder.k, event);
            ((EventLogger) this.logger).log((v3_2) builder.c());
        } catch (Throwable th) {
            com.google.android.gms.internal.play_billing.p_2.e("BillingLogger", "Unable to log.");
        }
    }
}
