package app.encoderconfig;

/**
 * Marks a holder of encoder settings.
 */
public interface EncoderConfigurer<T extends EncoderConfigurer<T>> {
}
