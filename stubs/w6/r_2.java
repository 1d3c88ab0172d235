package w6;

/**
 * Stand-in for the GMS-ads service locator: A is the instance, c its utilities.
 */
public final class r_2 {
    public static final r_2 A = new r_2();
    public final a7.q1_2 c = new a7.q1_2();
}
