/*
 * An immutable holder of up to four field elements, together with the PrecompTable they belong to
 * and a mode code. Only the three factories call the private constructor, and each one fixes the
 * mode: 1 for plain projective, 2 or 3 for extended, and 5 for precomputed.
 */
package crypto.curve;

import java.io.Serializable;

/**
 * A curve point in one representation, numbered as PrecompTable.select reads them: 1 projective
 * (X:Y:Z), 2 extended (X:Y:Z:T), 3 extended for doubling, 5 precomputed (y+x, y-x, 2dxy).
 */
public final class Coordinates implements Serializable {
    public final PrecompTable table;
    /**
     * Takes only the values 1, 2, 3 and 5, as set by the factories.
     */
    public final int mode;
    public final Point x;
    public final Point y;
    public final Point z;
    /**
     * Null in modes 1 and 5. Only the extended factory fills it.
     */
    public final Point t;

    private Coordinates(PrecompTable table, int mode, Point x, Point y, Point z, Point t) {
        this.table = table;
        this.mode = mode;
        this.x = x;
        this.y = y;
        this.z = z;
        this.t = t;
    }

    public static Coordinates create(PrecompTable table, Point x, Point y, Point z) {
        return new Coordinates(table, 1, x, y, z, null);
    }

    public static Coordinates createExtended(PrecompTable table, Point x, Point y, Point z, Point t, boolean precomputeDouble) {
        return new Coordinates(table, precomputeDouble ? 3 : 2, x, y, z, t);
    }

    /**
     * In mode 5 the fields x, y and z hold y+x, y-x and 2dxy, not coordinates.
     */
    public static Coordinates createPrecomputed(PrecompTable table, Point ypx, Point ymx, Point xy2d) {
        return new Coordinates(table, 5, ypx, ymx, xy2d, null);
    }
}
