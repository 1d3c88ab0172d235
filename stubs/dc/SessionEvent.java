package dc;

/**
 * Stand-in for Firebase Sessions' SessionEvent: the event the app's transport transformer encodes.
 */
public class SessionEvent {
}
