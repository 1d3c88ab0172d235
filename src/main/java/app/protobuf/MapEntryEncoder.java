package app.protobuf;

import java.io.IOException;
import java.util.Map;

import app.encoders.MessageEncoder;
import app.encoders.MessageEncoderContext;

/**
 * Writes a map entry as a message with the key as field 1 and the value as field 2.
 */
public final class MapEntryEncoder implements MessageEncoder<Map.Entry<?, ?>> {
    @Override
    public void encode(Map.Entry<?, ?> entry, MessageEncoderContext context) throws IOException {
        context.addObject(ProtobufDataEncoder.keyField, entry.getKey());
        context.addObject(ProtobufDataEncoder.valueField, entry.getValue());
    }
}
