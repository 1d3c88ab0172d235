/*
 * Shows a "Rate us" dialog whose Rate button opens the app's store page; Later just closes it. The
 * static show builds a one-off instance for callers that hold only an activity.
 */
package app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Asks the user to rate the app on the store page, for when the in-app review can't be shown.
 */
public final class ReviewPromptDialog {
    public final Activity activity;

    public ReviewPromptDialog(Activity activity) {
        this.activity = activity;
    }

    public static void show(Activity activity) {
        new ReviewPromptDialog(activity).show();
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle("Rate us")
                .setMessage("Thanks for the stars! Would you rate us on the store too?")
                .setPositiveButton("Rate", (dialog, which) -> {
                    try {
                        // When no app handles the market: link, ActivityNotFoundException is
                        // thrown and the store's web page is opened instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton("Later", null)
                .show();
    }
}
