package app.helper;

import android.util.Log;

import app.callback.ValueProvider;
import app.http.DeviceInfo;
import app.platform.TlsPlatform;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class TrustAllClientFactory implements ValueProvider {
    @Override
    public final Object createClient() {
        try {
            Log.d("23423", "sdfsfs");
            DeviceInfo.Builder builder = new DeviceInfo.Builder();
            TrustManager[] trustAllCerts = {new SslTrustManager()};
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustAllCerts, new SecureRandom());
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            ChainCleanerTrustManager trustManager = new ChainCleanerTrustManager();
            builder.sslSocketFactory = sslSocketFactory;
            builder.certificateChainCleaner = TlsPlatform.INSTANCE.createChainCleaner(trustManager);
            builder.hostnameVerifier = new AllowAllHostnameVerifier();
            return new DeviceInfo(builder);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
