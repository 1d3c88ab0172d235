package app.playcore;

import app.review.ReviewFlowRequest;
import app.review.ReviewUnavailableException;
import app.tasks.TaskSource;

/**
 * Stand-in for Play Core's step that binds the Play service and sends the request. There is no Play
 * Store to bind here, so the request fails as unavailable.
 */
public class ServiceBindRunnable implements Runnable {

    private final TaskSource source;

    public ServiceBindRunnable(ServiceConnectionManager connection, TaskSource source, ReviewFlowRequest request) {
        this.source = source;
    }

    @Override
    public void run() {
        source.trySetException(new ReviewUnavailableException());
    }
}
