package o8;

/**
 * Stand-in for a Dagger-style module: b is its provided d0.
 */
public final class e0_2 {
    public static final d0 b = new d0();
}
