package eventbus;

/**
 * Stand-in for Firebase's event Publisher, which DataCollectionConfig holds and never calls.
 */
public interface EventPublisher {
}
