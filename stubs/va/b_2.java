package va;

/**
 * Stand-in for Firebase's AnalyticsConnector handle of a registered listener.
 */
public class b_2 {
}
