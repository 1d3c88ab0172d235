package cd;

/**
 * Stand-in for javax.inject's Provider: get() gives the value.
 */
public interface a_2 {
    Object get();
}
