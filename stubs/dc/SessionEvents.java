package dc;

import com.google.gson.Gson;

/**
 * Stand-in for Firebase Sessions' SessionEvents: SESSION_EVENT_ENCODER writes an event as JSON.
 */
public final class SessionEvents {

    public interface Encoder {
        String encode(Object value);
    }

    public static final Encoder SESSION_EVENT_ENCODER = value -> new Gson().toJson(value);

    private SessionEvents() {
    }
}
