package app.consent.form;

/**
 * Stand-in for the User Messaging Platform's OnConsentFormDismissedListener: null when no error.
 */
public interface ConsentCallback {
    void onComplete(ConsentError error);
}
