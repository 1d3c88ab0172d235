package g6;

/**
 * Stand-in for a datatransport dependency passed to g6.k_2.
 */
public class i {
}
