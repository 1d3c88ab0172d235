/*
 * Entry point that builds a fresh ProtobufDataEncoder over the caller's stream for each encode
 * call. It hands the ProtoMessage to the MessageEncoder registered under ProtoMessage.class, which
 * writes through the data encoder's add methods.
 */
package app.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.encoderconfig.EncoderConfigurer;
import app.encoders.EncoderException;
import app.encoders.MessageEncoder;
import app.encoders.SingleValueEncoder;
import app.messages.ProtoMessage;

/**
 * Serializes an object into a byte array in protobuf format, but won't include the size delimiter.
 */
public final class ProtobufEncoder {
  public final Map<Class<?>, MessageEncoder<?>> objectEncoders;
  public final Map<Class<?>, SingleValueEncoder<?>> valueEncoders;
  public final MessageEncoder<Object> fallbackEncoder;

  public ProtobufEncoder(
      HashMap<Class<?>, MessageEncoder<?>> objectEncoders,
      HashMap<Class<?>, SingleValueEncoder<?>> valueEncoders,
      FallbackObjectEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public final void encode(ProtoMessage object, ByteArrayOutputStream output) throws IOException {
    ProtobufDataEncoder dataEncoder =
        new ProtobufDataEncoder(output, objectEncoders, valueEncoders, fallbackEncoder);
    // Looked up by the ProtoMessage class itself, not by the object's runtime class. Without such
    // an entry, encoding fails with EncoderException before anything is written.
    MessageEncoder encoder = objectEncoders.get(ProtoMessage.class);
    if (encoder == null) {
      throw new EncoderException("No encoder for " + String.valueOf(ProtoMessage.class));
    }
    encoder.encode(object, dataEncoder);
  }

  public static final class EncoderConfig implements EncoderConfigurer<EncoderConfig> {
    /**
     * A single FallbackObjectEncoder kept in a static field.
     */
    public static final FallbackObjectEncoder CONFIG = new FallbackObjectEncoder();
  }
}
