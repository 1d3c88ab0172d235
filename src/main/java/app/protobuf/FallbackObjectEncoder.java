package app.protobuf;

import app.encoders.EncoderException;
import app.encoders.MessageEncoder;
import app.encoders.MessageEncoderContext;

/**
 * Used for objects that no encoder is registered for: it refuses them.
 */
public final class FallbackObjectEncoder implements MessageEncoder<Object> {
    @Override
    public void encode(Object value, MessageEncoderContext context) {
        throw new EncoderException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
