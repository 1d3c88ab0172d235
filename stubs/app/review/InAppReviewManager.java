package app.review;

/**
 * Stand-in for Play Core's ReviewManager: it holds the review service client the app asks.
 */
public class InAppReviewManager {

    public final ReviewService service;

    public InAppReviewManager(ReviewService service) {
        this.service = service;
    }
}
