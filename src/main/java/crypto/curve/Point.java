/*
 * Abstract base for curve-bound elements: each instance keeps its EdCurve, and subclasses supply
 * arithmetic that returns LimbElement results.
 */
package crypto.curve;

import java.io.Serializable;

import math.LimbElement;

public abstract class Point implements Serializable {
    public final EdCurve curve;

    /**
     * @param curve the curve the element belongs to
     * @throws IllegalArgumentException if curve is null
     */
    public Point(EdCurve curve) {
        // A null curve is rejected before assignment, so curve is never null in any instance.
        if (curve == null)
            throw new IllegalArgumentException("field cannot be null");

        this.curve = curve;
    }

    public abstract LimbElement add(Point element);

    public abstract LimbElement choose(Point element, int flag);

    public abstract LimbElement invert();

    public abstract LimbElement multiply(Point element);

    public abstract LimbElement negate();

    public abstract LimbElement subtract(Point element);
}
