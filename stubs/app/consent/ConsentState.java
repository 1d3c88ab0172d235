package app.consent;

import android.app.Activity;

import app.consent.form.ConsentCallback;

/**
 * Stand-in for the User Messaging Platform's ConsentInformation. No consent service runs here: no
 * consent form is ever required, so the form callback is called at once with no error, and ads may
 * not be requested.
 */
public class ConsentState {

    public boolean canRequestAds() {
        return false;
    }

    public void loadAndShowConsentFormIfRequired(Activity activity, ConsentCallback callback) {
        callback.onComplete(null);
    }
}
