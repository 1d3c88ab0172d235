package wa;

/**
 * Stand-in for Firebase's "clx" analytics listener handler.
 */
public final class e_2 {
    public final r8.a_2 a;
    public final ab.b_2 b;

    public e_2(r8.a_2 a, ab.b_2 b) {
        this.a = a;
        this.b = b;
    }
}
