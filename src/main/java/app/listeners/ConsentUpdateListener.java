/*
 * Runs when a consent update finishes: any error's code and message are logged as a warning, then
 * ads are initialized on the MainActivity only if its consentInformation allows ad requests.
 */
package app.listeners;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.consent.ConsentState;
import app.consent.form.ConsentCallback;
import app.consent.form.ConsentError;

import com.elvebex.fireTvRemote.view.MainActivity;

public final class ConsentUpdateListener implements ConsentCallback {
    public final MainActivity mainActivity;
    public ConsentUpdateListener(MainActivity mainActivity2) {
        this.mainActivity = mainActivity2;
    }

    @Override
    public final void onComplete(ConsentError error) {
        int none = MainActivity.NONE;
        MainActivity activity = this.mainActivity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // An error does not stop the flow; ad initialization is still attempted from whatever
        // consent state is stored.
        if (error != null) {
            Log.w("TAG", String.format("%s: %s", Integer.valueOf(error.code), error.message));
        }
        ConsentState consent = activity.consentInformation;
        if (consent != null) {
            if (consent.canRequestAds()) {
                activity.initializeMobileAds();
            }
        } else {
            // consentInformation is a late-initialized property, so reaching this callback before
            // it is set throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
            throw null;
        }
    }
}
