package h6;

/**
 * Stand-in for a Dagger-style factory: get() makes the value.
 */
public interface b_2 {
    Object get();
}
