package math;

import java.math.BigInteger;

import crypto.curve.EdCurve;
import crypto.curve.Point;

/**
 * An element of the field of integers modulo 2^255 - 19, built from ten signed limbs of 26 and 25
 * bits. Every operation returns a new element and leaves its operands unchanged.
 */
public final class LimbElement extends Point {
    public static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));

    // Bit offset of each limb: 26 and 25 bits wide in turn
    private static final int[] OFFSETS = {0, 26, 51, 77, 102, 128, 153, 179, 204, 230};

    /**
     * The value reduced into [0, P).
     */
    public final BigInteger value;

    public LimbElement(EdCurve curve, int[] t) {
        super(curve);
        BigInteger sum = BigInteger.ZERO;
        for (int i = 0; i < 10; i++) {
            sum = sum.add(BigInteger.valueOf(t[i]).shiftLeft(OFFSETS[i]));
        }
        this.value = sum.mod(P);
    }

    private LimbElement(EdCurve curve, BigInteger value) {
        super(curve);
        this.value = value.mod(P);
    }

    @Override
    public LimbElement add(Point element) {
        return new LimbElement(curve, value.add(((LimbElement) element).value));
    }

    @Override
    public LimbElement subtract(Point element) {
        return new LimbElement(curve, value.subtract(((LimbElement) element).value));
    }

    @Override
    public LimbElement multiply(Point element) {
        return new LimbElement(curve, value.multiply(((LimbElement) element).value));
    }

    @Override
    public LimbElement negate() {
        return new LimbElement(curve, value.negate());
    }

    /**
     * value^(P - 2), so zero maps to zero as in ref10.
     */
    @Override
    public LimbElement invert() {
        return new LimbElement(curve, value.modPow(P.subtract(BigInteger.valueOf(2)), P));
    }

    /**
     * element when flag is 1, else this.
     */
    @Override
    public LimbElement choose(Point element, int flag) {
        return flag == 1 ? (LimbElement) element : this;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LimbElement && value.equals(((LimbElement) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "LimbElement[" + value.toString(16) + "]";
    }
}
