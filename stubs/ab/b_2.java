package ab;

/**
 * Stand-in for Firebase's AnalyticsConnector listener.
 */
public interface b_2 {
}
