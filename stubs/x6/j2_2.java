package x6;

/**
 * Stand-in for the GMS-ads internal ad request.
 */
public class j2_2 {
}
