package app.encoders;

import java.io.IOException;

/**
 * Writes an object as one value of the field it stands in.
 */
public interface SingleValueEncoder<T> {
    void encode(T value, SingleValueEncoderContext context) throws IOException;
}
