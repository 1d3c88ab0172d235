package w7;

/**
 * Stand-in for GMS base's Api; e_2 is its Client.
 */
public class a_2 {
    public interface e_2 {
    }
}
