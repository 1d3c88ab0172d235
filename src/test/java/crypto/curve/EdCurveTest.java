/*
 * Tests field arithmetic modulo P = 2^255 − 19 behind EdCurve, and the table built from a curve.
 * Hex inputs of 32 bytes are decoded into LimbElement values, and every operation is checked
 * against BigInteger arithmetic reduced mod P. littleEndian computes the expected numbers
 * independently of the curve's decoder. The second test also checks that a ByteDecoder can serve
 * only one curve and that curves and tables compare by content.
 */
package crypto.curve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.math.BigInteger;

import encoding.ByteDecoder;
import math.LimbElement;
import org.junit.Test;
import text.HexCodec;

public class EdCurveTest {
    /**
     * Each constant is 64 hex digits, so 32 bytes, which is what the curve reads per element.
     */
    static final String Q = "edffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f";
    static final String D = "a3785913ca4deb75abd841414d0a700098e879777940c78c73fe6f2bee6c0352";
    static final String I = "b0a00e4a271beec478e42fad0618432fa7d7fb3d99004d2b0bdfc14f8024832b";
    /**
     * 1 shifted left 255 places, minus 19.
     */
    static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    /**
     * Reverses the bytes so the first hex pair becomes the least significant byte; signum 1 keeps
     * the value non-negative. For example, "0100" gives bytes 01 00, reversed to 00 01, which
     * reads as 1.
     */
    static BigInteger littleEndian(String hex) {
        return new BigInteger(1, reversed(HexCodec.decode(hex)));
    }

    /**
     * Builds a new array, so the decoded input bytes are left unchanged.
     */
    static byte[] reversed(byte[] b) {
        byte[] r = new byte[b.length];
        for (int i = 0; i < b.length; i++) r[i] = b[b.length - 1 - i];
        return r;
    }

    @Test
    public void decodesLittleEndianBytesIntoFieldElementsAndComputesModP() {
        EdCurve curve = new EdCurve(HexCodec.decode(Q), new ByteDecoder());
        assertEquals(BigInteger.ZERO, curve.base.value);
        assertEquals(BigInteger.ONE, curve.one.value);

        LimbElement d = curve.decode(HexCodec.decode(D));
        LimbElement i = curve.decode(HexCodec.decode(I));
        assertEquals(littleEndian(D), d.value);
        // p + 5 reduces to 5; bit 255 of the input is dropped
        assertEquals(BigInteger.valueOf(5), curve.decode(HexCodec.decode("f2ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff7f")).value);
        // The two inputs differ only in the top bit of their last byte, and equals compares the
        // decoded elements.
        assertEquals(curve.decode(HexCodec.decode("020000000000000000000000000000000000000000000000000000000000007f")),
                curve.decode(HexCodec.decode("02000000000000000000000000000000000000000000000000000000000000ff")));

        // Reducing with mod keeps the expected values in 0..P−1, so the difference wraps instead
        // of going negative.
        assertEquals(d.value.multiply(i.value).mod(P), d.multiply(i).value);
        assertEquals(d.value.add(i.value).mod(P), d.add(i).value);
        assertEquals(d.value.subtract(i.value).mod(P), d.subtract(i).value);
        // P − d equals (−d) mod P for any d from 1 to P−1.
        assertEquals(P.subtract(d.value), d.negate().value);
        assertEquals(curve.one, d.multiply(d.invert()));
        // Inverting zero gives zero instead of throwing.
        assertEquals(curve.zero, curve.zero.invert());
        // I is a square root of -1
        assertEquals(curve.one.negate(), i.multiply(i));
        // choose returns one of the two existing objects without a copy: the argument for flag 1
        // and the receiver for 0.
        assertSame(i, d.choose(i, 1));
        assertSame(d, d.choose(i, 0));
        // operands stay as they were
        assertEquals(littleEndian(D), d.value);
    }

    @Test
    public void tableHoldsDAndTwoDAndNeutralPointsAndACurveBindsOneDecoder() {
        ByteDecoder decoder = new ByteDecoder();
        EdCurve curve = new EdCurve(HexCodec.decode(Q), decoder);
        // Reusing a decoder that already backs a curve throws IllegalStateException. A fresh
        // decoder with the same bytes gives an equal curve.
        assertThrows(IllegalStateException.class, () -> new EdCurve(HexCodec.decode(Q), decoder));
        assertEquals(curve, new EdCurve(HexCodec.decode(Q), new ByteDecoder()));

        PrecompTable table = new PrecompTable(curve, HexCodec.decode(D), curve.decode(HexCodec.decode(I)));
        // The table's doubled value is 2·D reduced mod P.
        assertEquals(littleEndian(D).shiftLeft(1).mod(P), table.doubled.value);
        assertEquals(1, table.select(1).mode);
        assertEquals(curve.one, table.select(2).y);
        assertEquals(3, table.select(3).mode);
        assertEquals(curve.zero, table.select(5).z);
        // Index 4 gives null, while 1, 2, 3 and 5 give entries with the mode, y or z checked
        // above.
        assertNull(table.select(4));
        assertEquals(table, new PrecompTable(curve, HexCodec.decode(D), curve.decode(HexCodec.decode(I))));
        assertNotEquals(table, new PrecompTable(curve, HexCodec.decode(I), curve.decode(HexCodec.decode(I))));
    }
}
