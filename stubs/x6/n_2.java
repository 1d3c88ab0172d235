package x6;

/**
 * Stand-in for the GMS-ads client API factory.
 */
public class n_2 {
}
