package app.consent.form;

/**
 * Stand-in for the User Messaging Platform's FormError: its code and message.
 */
public class ConsentError {

    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
