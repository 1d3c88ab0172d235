package a7;

/**
 * Stand-in for a GMS-ads shared settings holder.
 */
public class g1_2 {
}
