package z7;

/**
 * Stand-in for GMS basement's Preconditions: j(value) refuses null.
 */
public final class l_2 {
    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
