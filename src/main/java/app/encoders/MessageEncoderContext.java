/*
 * Sink that a MessageEncoder writes an object's fields into, one call per field keyed by its
 * FieldInfo; each add returns a context so calls can be chained.
 */
package app.encoders;

import java.io.IOException;

public interface MessageEncoderContext {
    MessageEncoderContext addObject(FieldInfo field, Object value) throws IOException;

    MessageEncoderContext addBoolean(FieldInfo field, boolean value) throws IOException;

    MessageEncoderContext addLong(FieldInfo field, long value) throws IOException;

    MessageEncoderContext addInt(FieldInfo field, int value) throws IOException;

    MessageEncoderContext addDouble(FieldInfo field, double value) throws IOException;
}
