package o8;

/**
 * Stand-in for a Dagger-style provided dependency.
 */
public class d0 {
}
