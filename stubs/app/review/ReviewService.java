package app.review;

import android.content.Context;

import app.playcore.PlayCoreLogger;
import app.playcore.ServiceConnectionManager;

/**
 * Stand-in for Play Core's review service client. There is no Play Store here, so it has no service
 * connection (null), and the app's review request takes its own "not installed" branch.
 */
public class ReviewService {

    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("ReviewService");

    public final String packageName;
    public ServiceConnectionManager connection;

    public ReviewService(Context context) {
        this.packageName = context.getPackageName();
    }
}
