/*
 * Sink for a SingleValueEncoder's one value; each add returns a context for chaining.
 */
package app.encoders;

import java.io.IOException;

public interface SingleValueEncoderContext {
    SingleValueEncoderContext addString(String value) throws IOException;

    SingleValueEncoderContext addBoolean(boolean value) throws IOException;
}
