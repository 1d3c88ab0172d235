package o8;

/**
 * Stand-in for a Dagger-style factory interface: a_10() makes the value.
 */
public interface x0_2 {
    Object a_10();
}
