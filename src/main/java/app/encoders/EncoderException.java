package app.encoders;

/**
 * Thrown when a value cannot be encoded.
 */
public final class EncoderException extends RuntimeException {
    public EncoderException(String message) {
        super(message);
    }
}
