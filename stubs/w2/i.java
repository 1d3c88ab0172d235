package w2;

/**
 * Stand-in for WorkManager's constraint tracker log tag.
 */
public final class i {
    public static final String a = "WM-ConstraintTracker";
}
