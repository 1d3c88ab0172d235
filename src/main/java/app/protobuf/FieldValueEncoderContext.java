/*
 * Lets a SingleValueEncoder write exactly one value under the field chosen by
 * ProtobufDataEncoder.encodeValue. That method clears written and sets fieldDescriptor and
 * skipDefault before each use, and each add method routes back into the same data encoder.
 */
package app.protobuf;

import java.io.IOException;

import app.encoders.EncoderException;
import app.encoders.FieldInfo;
import app.encoders.SingleValueEncoderContext;

/**
 * A {@link SingleValueEncoderContext} which is used to directly encode a field.
 */
public final class FieldValueEncoderContext implements SingleValueEncoderContext {
  public final ProtobufDataEncoder encoder;
  /**
   * Set by the first add call. A second add before encodeValue resets it throws EncoderException.
   */
  public boolean written = false;
  public FieldInfo fieldDescriptor;
  public boolean skipDefault = false;

  public FieldValueEncoderContext(ProtobufDataEncoder encoder) {
    this.encoder = encoder;
  }

  @Override
  public final SingleValueEncoderContext addString(String value)
      throws IOException {
    if (written) {
      throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }
    written = true;
    FieldInfo field = fieldDescriptor;
    boolean skipDefault = this.skipDefault;
    encoder.encodeValue(field, value, skipDefault);
    return this;
  }

  @Override
  public final SingleValueEncoderContext addBoolean(boolean value)
      throws IOException {
    if (written) {
      throw new EncoderException("Cannot encode a second value in the ValueEncoderContext");
    }
    written = true;
    FieldInfo field = fieldDescriptor;
    boolean skipDefault = this.skipDefault;
    // true becomes 1 and false becomes 0, so with skipDefault set a false value writes nothing.
    encoder.encodeInt(field, value ? 1 : 0, skipDefault);
    return this;
  }
}
