/*
 * Writes objects as protobuf wire bytes to out. encodeValue picks a path from the value's runtime
 * type. Strings, byte arrays, collections, maps and numbers are written inline, while registered
 * encoders, enums and the fallback encoder handle the rest by calling back into the add methods.
 * encodeNested swaps out for a counting stream to learn a nested message's length first, so out is
 * shared state that must be restored. Every tag is the field number shifted left three bits, with
 * the wire type in the low bits.
 */
package app.protobuf;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.encoders.EncoderException;
import app.encoders.FieldInfo;
import app.encoders.MessageEncoder;
import app.encoders.MessageEncoderContext;
import app.encoders.SingleValueEncoder;

/** A {@link MessageEncoderContext} which knows how to encode an object into protobuf. */
public final class ProtobufDataEncoder implements MessageEncoderContext {

  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * Fixed descriptors with tags 1 and 2, named key and value. The map path hands each entry to
   * ignoredContext through encodeNested.
   */
  public static final FieldInfo keyField;
  public static final FieldInfo valueField;
  public static final MapEntryEncoder ignoredContext;

  static {
    HashMap keyMap = new HashMap<>();
    keyMap.put(ProtobufField.class, new ProtobufFieldImpl(1));
    keyField = new FieldInfo("key", Collections.unmodifiableMap(new HashMap<>(keyMap)));

    HashMap valueMap = new HashMap<>();
    valueMap.put(ProtobufField.class, new ProtobufFieldImpl(2));
    valueField = new FieldInfo("value", Collections.unmodifiableMap(new HashMap<>(valueMap)));
    ignoredContext = new MapEntryEncoder();
  }

  /**
   * Not final, and typed OutputStream, because encodeNested points it at a counting stream during
   * its sizing pass.
   */
  public OutputStream out;
  public final Map<Class<?>, MessageEncoder<?>> objectEncoders;
  public final Map<Class<?>, SingleValueEncoder<?>> valueEncoders;
  public final MessageEncoder<Object> fallbackEncoder;
  public final FieldValueEncoderContext valueContext = new FieldValueEncoderContext(this);

  public ProtobufDataEncoder(
      ByteArrayOutputStream out,
      Map<Class<?>, MessageEncoder<?>> objectEncoders,
      Map<Class<?>, SingleValueEncoder<?>> valueEncoders,
      MessageEncoder<Object> fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the tag from the ProtobufField entry in the field's properties. The entry must be a
   * ProtobufFieldImpl, and a field without an entry throws EncoderException.
   */
  public static int getFieldNumber(FieldInfo field) {
    ProtobufField annotation =
        (ProtobufField) (Annotation) field.properties.get(ProtobufField.class);
    if (annotation == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    return ((ProtobufFieldImpl) annotation).tag;
  }

  @Override
  public final MessageEncoderContext addObject(FieldInfo field, Object value)
      throws IOException {
    return this.encodeValue(field, value, true);
  }

  @Override
  public final MessageEncoderContext addBoolean(
      FieldInfo field, boolean value) throws IOException {
    this.encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public final MessageEncoderContext addLong(
      FieldInfo field, long value) throws IOException {
    // Zero is always skipped here; addObject, addBoolean, addInt and addDouble also pass
    // skipDefault as true.
    if (value == 0) {
      return this;
    }

    ProtobufField annotation =
        (ProtobufField) (Annotation) field.properties.get(ProtobufField.class);
    if (annotation == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    // Wire type 0 (varint), so for field 2 the tag is 2 << 3 = 16.
    writeVarint32(((ProtobufFieldImpl) annotation).tag << 3 /* wire type */);
    writeVarint64(value);
    return this;
  }

  @Override
  public final MessageEncoderContext addInt(
      FieldInfo field, int value) throws IOException {
    this.encodeInt(field, value, true);
    return this;
  }

  @Override
  public final MessageEncoderContext addDouble(
      FieldInfo field, double value) throws IOException {
    this.encodeDouble(field, value, true);
    return this;
  }

  /**
   * The instanceof checks run in order and the first match wins. Double and Float must therefore
   * come before Number, and a registered encoder beats the enum handling. With skipDefault set,
   * empty strings, empty byte arrays, zero numbers, false and empty nested messages are dropped.
   */
  public final ProtobufDataEncoder encodeValue(
      FieldInfo field, Object value, boolean skipDefault) throws IOException {
    if (value == null) {
      // Essentially ignored.
      return this;
    }

    if (value instanceof CharSequence) {
      CharSequence charSequence = (CharSequence) value;
      if (skipDefault && charSequence.length() == 0) {
        return this;
      }
      // Wire type for strings is 2.
      writeVarint32((getFieldNumber(field) << 3) | 2);
      // The length prefix counts UTF-8 bytes, not chars. For example, field 3 with "hi" writes tag
      // (3 << 3) | 2 = 26, then length 2, then the two bytes.
      byte[] bytes = charSequence.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    if (value instanceof Collection) {
      Collection<?> list = (Collection<?>) value;
      for (Object o : list) {
        // Each element becomes its own tagged record with skipDefault off, so empty strings and
        // zeros inside a list are still written; null elements write nothing.
        encodeValue(field, o, false);
      }
      return this;
    }

    if (value instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) value;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry is written as a nested message under the map's field number. skipDefault is
        // off, so an entry is emitted even if it encodes to zero bytes.
        encodeNested(ignoredContext, field, entry, false);
      }
      return this;
    }

    if (value instanceof Double) {
      this.encodeDouble(field, ((Double) value).doubleValue(), skipDefault);
      return this;
    }

    if (value instanceof Float) {
      float floatValue = ((Float) value).floatValue();
      // -0.0f compares equal to 0, so it is dropped too when skipDefault is set.
      if (skipDefault && floatValue == 0) {
        return this;
      }
      // Wire type for floats is 5.
      writeVarint32((getFieldNumber(field) << 3) | 5);
      out.write(
          ByteBuffer.allocate(4)
              .order(ByteOrder.LITTLE_ENDIAN)
              .putFloat(floatValue)
              .array());
      return this;
    }

    if (value instanceof Number) {
      // Integer, Long, Short, Byte and other Number types are widened through longValue; Double
      // and Float were caught above.
      long longValue = ((Number) value).longValue();
      if (skipDefault && longValue == 0) {
        return this;
      }

      ProtobufField annotation =
          (ProtobufField) (Annotation) field.properties.get(ProtobufField.class);
      if (annotation == null) {
        throw new EncoderException("Field has no @Protobuf config");
      }
      writeVarint32(((ProtobufFieldImpl) annotation).tag << 3 /* wire type */);
      writeVarint64(longValue);
      return this;
    }

    if (value instanceof Boolean) {
      this.encodeInt(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
      return this;
    }

    if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return this;
      }

      // Wire type for bytes is 2.
      writeVarint32((getFieldNumber(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);

      return this;
    }

    // Lookups use the exact runtime class, so a subclass of a registered type misses here and
    // falls through.
    MessageEncoder<?> objectEncoder = objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, value, skipDefault);
      return this;
    }

    SingleValueEncoder valueEncoder = valueEncoders.get(value.getClass());
    if (valueEncoder != null) {
      // The shared context is reset before each use, so its one-value check starts fresh.
      valueContext.written = false;
      valueContext.fieldDescriptor = field;
      valueContext.skipDefault = skipDefault;
      valueEncoder.encode(value, valueContext);

      return this;
    }

    if (value instanceof NumberedEnum) {
      // Enum numbers and ordinals always skip 0, whatever skipDefault says.
      this.encodeInt(field, ((NumberedEnum) value).getNumber(), true);
      return this;
    }

    if (value instanceof Enum) {
      this.encodeInt(field, ((Enum) value).ordinal(), true);
      return this;
    }

    // Any value no earlier check matched is written as a nested message by the fallback encoder.
    encodeNested(fallbackEncoder, field, value, skipDefault);
    return this;
  }

  public final void encodeDouble(
      FieldInfo field, double value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    // Wire type for doubles is 1.
    writeVarint32((getFieldNumber(field) << 3) | 1);
    out.write(
        ByteBuffer.allocate(8)
            .order(ByteOrder.LITTLE_ENDIAN)
            .putDouble(value)
            .array());
  }

  public final void encodeInt(
      FieldInfo field, int value, boolean skipDefault) throws IOException {
    if (skipDefault && value == 0) {
      return;
    }

    ProtobufField annotation =
        (ProtobufField) (Annotation) field.properties.get(ProtobufField.class);
    if (annotation == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    writeVarint32(((ProtobufFieldImpl) annotation).tag << 3 /* wire type */);
    // Uses the same varint tag as addLong but goes through the 32-bit writer, so a negative int
    // comes out as five bytes.
    writeVarint32(value);
  }

  public final void encodeNested(
      MessageEncoder encoder,
      FieldInfo field,
      Object value,
      boolean skipDefault)
      throws IOException {
    long size;
    // First pass: the encoder writes into a counting stream only so the nested message's length
    // can be measured.
    try (ByteCountingOutputStream os = new ByteCountingOutputStream()) {
      OutputStream backup = out;
      out = os;
      try {
        encoder.encode(value, this);
      } finally {
        // Restored in finally, so an exception in the encoder does not leave later writes going to
        // the counting stream.
        out = backup;
      }

      size = os.count;
    }

    // An empty nested message is omitted only when skipDefault is set; map entries and list
    // elements keep it.
    if (skipDefault && size == 0) {
      return;
    }

    // Wire type for nested messages is 2.
    writeVarint32((getFieldNumber(field) << 3) | 2);
    // The encoder runs twice per nesting level, so it must write the same bytes both times or the
    // length prefix will not match.
    writeVarint64(size);

    // Encode again, now into the original stream.
    encoder.encode(value, this);
  }

  /**
   * Writes seven bits per byte, low group first, and sets the high bit on every byte but the last,
   * so 300 becomes 0xAC 0x02. The unsigned shift lets the loop end for negative input.
   */
  public final void writeVarint32(int value) throws IOException {
    while ((value & ~0x7f) != 0) {
      out.write((value & 0x7f) | 0x80);
      value >>>= 7;
    }
    out.write(value & 0x7f);
  }

  public final void writeVarint64(long value) throws IOException {
    // Same scheme for 64 bits, so a value takes up to ten bytes.
    while ((value & ~0x7fL) != 0) {
      out.write(((int) value & 0x7f) | 0x80);
      value >>>= 7;
    }
    out.write((int) value & 0x7f);
  }
}
