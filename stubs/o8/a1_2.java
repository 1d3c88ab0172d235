package o8;

/**
 * Stand-in for a Dagger-style dependency.
 */
public class a1_2 {
}
