package d8;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for GMS basement's IOUtils: a(closeable) closes it, ignoring failures.
 */
public final class e_2 {
    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
