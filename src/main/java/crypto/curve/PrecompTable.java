/*
 * Bundles a curve, a value decoded from bytes together with its double, a base element, and four
 * Coordinates sets built from the curve's zero and one constants. select picks one set by a mode
 * number that starts at 1.
 */
package crypto.curve;

import java.io.Serializable;

import math.LimbElement;

public final class PrecompTable implements Serializable {
    public final EdCurve curve;
    public final LimbElement zero;
    public final LimbElement doubled;
    public final Point base;
    public final Coordinates table;
    public final Coordinates tableA;
    public final Coordinates tableB;
    public final Coordinates tableE;

    public PrecompTable(EdCurve curve, byte[] b, LimbElement base) {
        this.curve = curve;

        zero = curve.decode(b);
        doubled = zero.add(zero);

        this.base = base;

        table = Coordinates.create(this, curve.zero, curve.one, curve.one);

        tableA = Coordinates.createExtended(this, curve.zero, curve.one, curve.one, curve.zero, false);
        tableB = Coordinates.createExtended(this, curve.zero, curve.one, curve.one, curve.zero, true);

        tableE = Coordinates.createPrecomputed(this, curve.one, curve.one, curve.zero);
    }

    // Modes are numbered from 1; 0 stands for a missing mode
    public final Coordinates select(final int mode) {
        // throw null raises NullPointerException. Mode 1 gives table, 2 gives tableA, 3 gives
        // tableB and 5 gives tableE. Mode 4 and any other value fall through and return null.
        if (mode == 0) {
            throw null;
        }
        switch (mode - 1) {
            case 0:
                return table;
            case 1:
                return tableA;
            case 2:
                return tableB;
            case 4:
                return tableE;
        }

        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrecompTable)) return false;

        final PrecompTable that = (PrecompTable) other;

        // doubled and the four sets follow from curve and zero alone, so comparing curve, zero and
        // base covers every input. hashCode XORs the same three values, which keeps it consistent
        // with equals.
        return curve.equals(that.curve)
                && zero.equals(that.zero)
                && base.equals(that.base);
    }

    @Override
    public final int hashCode() {
        return curve.hashCode() ^ zero.hashCode() ^ base.hashCode();
    }
}
