/*
 * Handles the submit button of a star-rating dialog. Ratings of four or more lead toward a store
 * review and lower ratings go to DeviceManager's bug report, and the rating dialog is dismissed in
 * every case. The Play in-app review request is built inline: it either fails at once or queues a
 * task source on the service connection and posts a bind runnable, and the task's completion goes
 * to ReviewFlowListener with the prefs.
 */
package app.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import app.playcore.PlayCoreLogger;
import app.playcore.ServiceBindRunnable;
import app.playcore.ServiceConnectionManager;
import app.playcore.TaskRemovalListener;
import app.review.InAppReviewManager;
import app.review.ReviewFlowRequest;
import app.review.ReviewService;
import app.review.ReviewUnavailableException;
import kotlin.jvm.internal.Ref.IntRef;
import app.tasks.ResultTask;
import app.tasks.TaskSource;
import app.tasks.TaskUtils;

public final class RatingSubmitListener implements View.OnClickListener {
    public final IntRef selectedStars;
    public final Activity activity;
    public final DeviceManager ratingHost;
    public final Context context;
    public final Dialog dialog;

    public RatingSubmitListener(IntRef selectedStars2, Activity activity2, DeviceManager ratingHost2, Context context2, Dialog dialog2) {
        this.selectedStars = selectedStars2;
        this.activity = activity2;
        this.ratingHost = ratingHost2;
        this.context = context2;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        IntRef selectedStars2 = this.selectedStars;
        Activity activity2 = this.activity;
        DeviceManager ratingHost2 = this.ratingHost;
        Context context2 = this.context;
        Dialog dialog2 = this.dialog;
        // E.g. 3 stars sends a bug report, while 4 or 5 go to the review path.
        if (selectedStars2.element >= 4) {
            ReviewPromptDialog prompt = new ReviewPromptDialog(activity2);
            SharedPreferences prefs = activity2.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
            // The isDialogReview flag in MyPrefs chooses between the Play in-app flow (false or
            // unset) and showing ReviewPromptDialog directly (true).
            if (!prefs.getBoolean("isDialogReview", false)) {
                Context applicationConext = activity2.getApplicationContext();
                // Falls back to the activity itself when no application context is available.
                InAppReviewManager manager = new InAppReviewManager(new ReviewService(applicationConext == null ? activity2 : applicationConext));
                // Request the review flow; fails right away when the Play Store service is unavailable
                ReviewService service = manager.service;
                PlayCoreLogger logger = ReviewService.LOGGER;
                logger.log("requestInAppReview (%s)", service.packageName);
                ResultTask task;
                // A null connection ends the flow with a task already failed with
                // ReviewUnavailableException; level 6 is Log.ERROR.
                if (service.connection == null) {
                    Object[] args = new Object[0];
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore",
                                PlayCoreLogger.format(logger.tag, "Play Store app is either not installed or not the official version", args));
                    }
                    task = TaskUtils.forException(new ReviewUnavailableException());
                } else {
                    TaskSource source = new TaskSource<>();
                    ServiceConnectionManager connection = service.connection;
                    ReviewFlowRequest request = new ReviewFlowRequest(service, source, source);
                    // The source is recorded in pendingSources and given a completion listener
                    // under the connection lock, before the bind runnable is posted to the
                    // handler.
                    synchronized (connection.lock) {
                        connection.pendingSources.add(source);
                        source.task.addCompleteListener(new TaskRemovalListener(connection, source));
                    }
                    synchronized (connection.lock) {
                        // getAndIncrement returns the previous count, so the first request sees 0
                        // and logs nothing, while a second one sees 1 and logs at debug level (3).
                        if (connection.bindCount.getAndIncrement() > 0) {
                            PlayCoreLogger connectionLogger = connection.logger;
                            Object[] args = new Object[0];
                            if (Log.isLoggable("PlayCore", 3)) {
                                Log.d("PlayCore", PlayCoreLogger.format(connectionLogger.tag, "Already connected to the service.", args));
                            }
                        }
                    }
                    ServiceBindRunnable bindRunnable = new ServiceBindRunnable(connection, source, request);
                    connection.getHandler().post(bindRunnable);
                    task = source.task;
                }
                // Both branches yield a task, so the listener gets either the immediate failure or
                // the flow result through the same callback.
                task.addCompleteListener(new ReviewFlowListener(manager, activity2, prompt, prefs));
            } else {
                ReviewPromptDialog.show(activity2);
            }
        } else {
            ratingHost2.sendBugReport(context2, false);
        }

        dialog2.dismiss();
    }
}
