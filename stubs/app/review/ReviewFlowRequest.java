package app.review;

import app.tasks.TaskSource;

/**
 * Stand-in for Play Core's request for a review flow. With no service connection here, no request is
 * ever sent, so it carries nothing.
 */
public class ReviewFlowRequest {

    public ReviewFlowRequest(ReviewService service, TaskSource source, TaskSource pendingSource) {
    }
}
