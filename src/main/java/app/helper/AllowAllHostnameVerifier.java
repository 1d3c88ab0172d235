/*
 * Hostname check that accepts every host name for every session by always returning true.
 */
package app.helper;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class AllowAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String str, SSLSession sSLSession) {
        return true;
    }
}
