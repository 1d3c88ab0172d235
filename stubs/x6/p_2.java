package x6;

/**
 * Stand-in for GMS-ads' client singleton: f is the instance, b its client API factory.
 */
public final class p_2 {
    public static final p_2 f = new p_2();
    public final n_2 b = new n_2();
}
