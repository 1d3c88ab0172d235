/*
 * Tests ProtobufEncoder with encoders registered per class in two maps. Message encoders write
 * fields, and value encoders write a single value. The first test traces each field type down to
 * its wire bytes, and the second checks that missing encoders and unnumbered fields fail.
 */
package app.protobuf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import app.encoders.EncoderException;
import app.encoders.FieldInfo;
import app.encoders.MessageEncoder;
import app.encoders.SingleValueEncoder;
import app.messages.ProtoMessage;
import org.junit.Test;

public class ProtobufEncoderTest {
    /**
     * Its only constant reports number 5, and the encoder writes that number, giving 0x38 then 5
     * for field 7.
     */
    enum Kind implements NumberedEnum {
        LIVE;

        public int getNumber() {
            return 5;
        }
    }

    static final class Inner {
    }

    /**
     * Attaches a ProtobufField annotation carrying the tag, which supplies the field number on the
     * wire.
     */
    static FieldInfo field(int tag) {
        return new FieldInfo("f" + tag, Collections.singletonMap(ProtobufField.class, new ProtobufFieldImpl(tag)));
    }

    final HashMap<Class<?>, MessageEncoder<?>> objects = new HashMap<>();
    final HashMap<Class<?>, SingleValueEncoder<?>> values = new HashMap<>();
    /**
     * The maps are read at encode time, so encoders put into them inside a test are seen.
     */
    final ProtobufEncoder encoder = new ProtobufEncoder(objects, values, ProtobufEncoder.EncoderConfig.CONFIG);

    @Test
    public void writesAMessageAsProtobufBytes() throws Exception {
        objects.put(Inner.class, (MessageEncoder<Inner>) (inner, ctx) -> ctx.addInt(field(1), 1).addBoolean(field(2), false));
        values.put(StringBuilder.class, (SingleValueEncoder<StringBuilder>) (sb, ctx) -> ctx.addString(sb.toString()));
        objects.put(ProtoMessage.class, (MessageEncoder<ProtoMessage>) (message, ctx) -> ctx
                .addObject(field(1), "hi")
                .addLong(field(2), 300)
                .addObject(field(3), new Inner())
                .addObject(field(4), Arrays.asList("a", ""))
                .addObject(field(5), Collections.singletonMap("k", 1))
                .addDouble(field(6), 0)
                .addObject(field(7), Kind.LIVE)
                .addObject(field(8), new StringBuilder("z"))
                .addDouble(field(9), 1.0));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        encoder.encode(new ProtoMessage(), out);
        // Key byte = field << 3 | wire type, e.g. 0x0a is field 1 length-delimited. 300 becomes
        // 0xac 0x02 (low seven bits 0x2c with the continue bit, then 2). False, 0.0 and field 6
        // are not written. Each list item gets its own key 0x22, with "" as length 0. The map
        // entry nests key as field 1 and value as field 2. 1.0 is fixed64 little-endian
        // 0x3ff0000000000000.
        assertArrayEquals(new byte[]{
                0x0a, 2, 'h', 'i',
                0x10, (byte) 0xac, 0x02,
                0x1a, 2, 0x08, 1,
                0x22, 1, 'a', 0x22, 0,
                0x2a, 5, 0x0a, 1, 'k', 0x10, 1,
                0x38, 5,
                0x42, 1, 'z',
                0x49, 0, 0, 0, 0, 0, 0, (byte) 0xf0, 0x3f}, out.toByteArray());
    }

    @Test
    public void refusesUnregisteredTypesAndFieldsWithoutANumber() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Without a ProtoMessage encoder, encode throws at once.
        assertThrows(EncoderException.class, () -> encoder.encode(new ProtoMessage(), out));
        objects.put(ProtoMessage.class, (MessageEncoder<ProtoMessage>) (message, ctx) -> ctx.addObject(field(1), new Inner()));
        EncoderException e = assertThrows(EncoderException.class, () -> encoder.encode(new ProtoMessage(), out));
        assertEquals("Couldn't find encoder for type " + Inner.class.getCanonicalName(), e.getMessage());
        objects.put(ProtoMessage.class, (MessageEncoder<ProtoMessage>) (message, ctx) -> ctx.addLong(new FieldInfo("x", Collections.emptyMap()), 1));
        assertThrows(EncoderException.class, () -> encoder.encode(new ProtoMessage(), out));
        // All three failures leave the output stream empty.
        assertEquals(0, out.size());
    }
}
