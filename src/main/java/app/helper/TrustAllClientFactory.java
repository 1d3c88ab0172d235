/*
 * Builds an OkHttpClient as a Kotlin Function0, giving it an SSL socket factory from an SSLContext
 * initialised with SslTrustManager, plus the AllowAllHostnameVerifier, so every host name passes
 * the name check.
 */
package app.helper;

import android.util.Log;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class TrustAllClientFactory implements Function0<OkHttpClient> {
    @Override
    public final OkHttpClient invoke() {
        try {
            Log.d("23423", "sdfsfs");
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            TrustManager[] trustAllCerts = {new SslTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            // A second SslTrustManager instance is passed with the factory, since OkHttp's
            // sslSocketFactory takes a trust manager alongside a custom socket factory.
            SslTrustManager trustManager = new SslTrustManager();
            builder.sslSocketFactory(sslSocketFactory, trustManager);
            builder.hostnameVerifier(new AllowAllHostnameVerifier());
            return builder.build();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so the original Throwable, checked or not,
        // escapes unwrapped.
        throw (T) thrown;
    }
}
