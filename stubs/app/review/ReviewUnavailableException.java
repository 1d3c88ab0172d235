package app.review;

/**
 * Stand-in for Play Core's ReviewException with the code for a missing Play Store.
 */
public class ReviewUnavailableException extends Exception {

    public ReviewUnavailableException() {
        super("Review service unavailable: the Play Store is not installed.");
    }
}
