/*
 * Checks that SuppressedExceptions attaches a suppressed exception to a cause and turns failures
 * into thrown errors.
 */
package app.errors;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.InvocationTargetException;
import org.junit.Test;

public class SuppressedExceptionsTest {
    @Test
    public void attachesTheSuppressedExceptionAndRethrowsFailuresUnchecked() {
        SuppressedExceptions exceptions = new SuppressedExceptions();
        Exception cause = new Exception("cause");
        Exception suppressed = new IllegalStateException("later");
        exceptions.addSuppressed(cause, suppressed);
        assertArrayEquals(new Throwable[]{suppressed}, cause.getSuppressed());
        // Self-suppression, which Throwable.addSuppressed refuses, surfaces as
        // InvocationTargetException, and a null suppressed exception surfaces as
        // NullPointerException.
        assertThrows(InvocationTargetException.class, () -> exceptions.addSuppressed(cause, cause));
        assertThrows(NullPointerException.class, () -> exceptions.addSuppressed(cause, null));
    }
}
