package app.encoders;

import java.io.IOException;

/**
 * Writes the fields of an object into a context.
 */
public interface MessageEncoder<T> {
    void encode(T value, MessageEncoderContext context) throws IOException;
}
