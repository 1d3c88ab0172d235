/*
 * Holds fixed 32-byte little-endian encodings of the small integers named by each field, which
 * EdCurve turns into its constant elements through decode.
 */
package crypto.curve;

import text.HexCodec;

/**
 * Little-endian 32-byte encodings of small integers.
 */
public final class SmallConstants {

    public static final byte[] zero = HexCodec.decode("0000000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] one = HexCodec.decode("0100000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] two = HexCodec.decode("0200000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] four = HexCodec.decode("0400000000000000000000000000000000000000000000000000000000000000");
    /**
     * Only byte 0 carries the value, so this decodes to 5 in limb h0 with every other limb 0.
     */
    public static final byte[] five = HexCodec.decode("0500000000000000000000000000000000000000000000000000000000000000");
    public static final byte[] eight = HexCodec.decode("0800000000000000000000000000000000000000000000000000000000000000");

}
