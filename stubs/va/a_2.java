package va;

import android.os.Bundle;

/**
 * Stand-in for Firebase's AnalyticsConnector: a(origin, listener) registers a listener, b(params)
 * logs an event.
 */
public interface a_2 {
    b_2 a(String origin, ab.b_2 listener);

    void b(Bundle params);
}
