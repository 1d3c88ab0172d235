package events;

/**
 * Told when a capture fails to start or run.
 */
public interface CaptureCallback {
    void onError();
}
