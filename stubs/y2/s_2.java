package y2;

/**
 * Stand-in for WorkManager's WorkSpec, which the constraint trackers only pass on.
 */
public class s_2 {
}
