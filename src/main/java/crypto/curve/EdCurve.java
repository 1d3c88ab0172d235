/*
 * Builds field elements modulo 2^255 − 19 from 32-byte encodings and registers itself as the
 * ByteDecoder's curve. The constructor first claims ctx.curve, then decodes base and the small
 * constants through decode, which returns LimbElements bound to that registered curve. Equality
 * and hashing rest on base, since keySize is always 256.
 */
package crypto.curve;

import java.io.Serializable;

import encoding.ByteDecoder;
import math.LimbElement;

public final class EdCurve implements Serializable {
    public final LimbElement base;

    public final ByteDecoder context;

    public final int keySize;

    public final LimbElement zero;
    public final LimbElement one;

    public EdCurve(final byte[] b, ByteDecoder ctx) {
        this.keySize = 256;
        this.context = ctx;
        // Locking ctx makes the check and the set one step, so when two curves are built on the
        // same decoder only one registers and the other gets IllegalStateException. Registration
        // must come before the decode calls, because decode reads context.curve.
        synchronized (ctx) {
            if (ctx.curve != null) {
                throw new IllegalStateException("already set");
            }
            ctx.curve = this;
        }

        base = decode(b);
        zero = decode(SmallConstants.zero);
        one = decode(SmallConstants.one);
        final LimbElement two = decode(SmallConstants.two);
        final LimbElement four = decode(SmallConstants.four);
        final LimbElement five = decode(SmallConstants.five);
        final LimbElement eight = decode(SmallConstants.eight);

        base.subtract(two);
        base.subtract(five).multiply(eight.invert());
    }

    // Unpacks 32 little-endian bytes into ten alternating 26/25-bit limbs
    public final LimbElement decode(byte[] b) {
        long h0 = ByteDecoder.readInt32(b, 0);
        // Each shift aligns a read to the first bit of its limb. Limb 1 starts at bit 26 and byte
        // 4 at bit 32, hence <<6. Limb 6 starts at bit 153 and byte 20 at bit 160, hence <<7.
        long h1 = ByteDecoder.readInt24(b, 4) << 6;
        long h2 = ByteDecoder.readInt24(b, 7) << 5;
        long h3 = ByteDecoder.readInt24(b, 10) << 3;
        long h4 = ByteDecoder.readInt24(b, 13) << 2;
        long h5 = ByteDecoder.readInt32(b, 16);
        long h6 = ByteDecoder.readInt24(b, 20) << 7;
        long h7 = ByteDecoder.readInt24(b, 23) << 5;
        long h8 = ByteDecoder.readInt24(b, 26) << 4;
        // The mask keeps 23 bits and drops bit 255, the top bit of the last byte.
        long h9 = (ByteDecoder.readInt24(b, 29) & 0x7fffff) << 2;

        long carry;
        // Adding half the limb range before shifting rounds each carry to nearest. Example: h1 =
        // 2^25 + 5 gives carry 1, leaving h1 = 5 and h2 one higher. The carry out of h9 stands for
        // 2^255, which is 19 modulo 2^255 − 19, so it goes into h0 times 19.
        carry = (h9 + (1l << 24)) >> 25;
        h0 += carry * 19;
        h9 -= carry << 25;
        carry = (h1 + (1l << 24)) >> 25;
        h2 += carry;
        h1 -= carry << 25;
        carry = (h3 + (1l << 24)) >> 25;
        h4 += carry;
        h3 -= carry << 25;
        carry = (h5 + (1l << 24)) >> 25;
        h6 += carry;
        h5 -= carry << 25;
        carry = (h7 + (1l << 24)) >> 25;
        h8 += carry;
        h7 -= carry << 25;

        carry = (h0 + (1l << 25)) >> 26;
        h1 += carry;
        h0 -= carry << 26;
        carry = (h2 + (1l << 25)) >> 26;
        h3 += carry;
        h2 -= carry << 26;
        carry = (h4 + (1l << 25)) >> 26;
        h5 += carry;
        h4 -= carry << 26;
        carry = (h6 + (1l << 25)) >> 26;
        h7 += carry;
        h6 -= carry << 26;
        carry = (h8 + (1l << 25)) >> 26;
        h9 += carry;
        h8 -= carry << 26;

        return new LimbElement((EdCurve) context.curve, new int[]{(int) h0, (int) h1, (int) h2, (int) h3, (int) h4, (int) h5, (int) h6, (int) h7, (int) h8, (int) h9});
    }

    @Override
    public final boolean equals(final Object o) {
        if (!(o instanceof EdCurve))
            return false;

        EdCurve curve = (EdCurve) o;
        return this.keySize == curve.keySize && this.base.equals(curve.base);
    }

    @Override
    public final int hashCode() {
        return base.hashCode();
    }
}
