package c7;

/**
 * Stand-in for a GMS-ads callback that takes a q6.b_2.
 */
public interface c_2 {
    void f(q6.b_2 wrapper);
}
