package d8;

/**
 * Stand-in for GMS basement's Clock.
 */
public interface a_2 {
}
