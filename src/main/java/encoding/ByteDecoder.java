package encoding;

import java.io.Serializable;

import crypto.curve.EdCurve;

/**
 * Little-endian decoding of field elements. An EdCurve registers itself in curve; the elements it
 * decodes are bound to it.
 */
public class ByteDecoder implements Serializable {
    public EdCurve curve;

    /**
     * Four bytes from offset, least significant first, as an unsigned value.
     */
    public static long readInt32(byte[] in, int offset) {
        return readInt24(in, offset) | (long) (in[offset + 3] & 0xff) << 24;
    }

    /**
     * Three bytes from offset, least significant first.
     */
    public static long readInt24(byte[] in, int offset) {
        return (in[offset] & 0xff) | (in[offset + 1] & 0xff) << 8 | (long) (in[offset + 2] & 0xff) << 16;
    }
}
