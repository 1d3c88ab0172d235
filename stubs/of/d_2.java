package of;

import java.util.Iterator;

/**
 * Stand-in for Java-WebSocket's Handshakedata: header fields (f has, g get, c names) and content.
 */
public interface d_2 {
    boolean f(String name);

    String g(String name);

    Iterator c();

    byte[] getContent();
}
