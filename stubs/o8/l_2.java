package o8;

/**
 * Stand-in for the value a Dagger-style factory makes from its two dependencies.
 */
public final class l_2 {
    public final a1_2 a;
    public final d0 b;

    public l_2(a1_2 a, d0 b) {
        this.a = a;
        this.b = b;
    }
}
