package wa;

/**
 * Stand-in for Firebase's "fiam" analytics listener handler.
 */
public final class c_2 {
    public final r8.a_2 a;
    public final ab.b_2 b;

    public c_2(r8.a_2 a, ab.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
