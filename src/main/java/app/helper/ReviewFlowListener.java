package app.helper;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import app.review.InAppReviewManager;
import app.tasks.ResultTask;

/**
 * The in-app review request's outcome: once the review flow was offered it is not asked again;
 * when it can't be had, the store prompt is shown instead.
 */
public final class ReviewFlowListener implements ResultTask.OnCompleteListener {
    public final InAppReviewManager manager;
    public final Activity activity;
    public final ReviewPromptDialog prompt;
    public final SharedPreferences prefs;

    public ReviewFlowListener(InAppReviewManager manager, Activity activity, ReviewPromptDialog prompt, SharedPreferences prefs) {
        this.manager = manager;
        this.activity = activity;
        this.prompt = prompt;
        this.prefs = prefs;
    }

    @Override
    public final void onComplete(ResultTask task) {
        if (task.isSuccessful()) {
            prefs.edit().putBoolean("isDialogReview", true).apply();
        } else {
            Log.d("ReviewFlow", "In-app review unavailable: " + task.getException());
            prompt.show();
        }
    }
}
