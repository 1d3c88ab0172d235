package androidx.datastore.preferences.protobuf;

/**
 * Stand-in (misfiled by R8 under this name) for the GMS-ads query-info generation callback:
 * y(message) reports a failure.
 */
public interface n_2 {
    void y(String message);
}
