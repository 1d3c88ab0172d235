package app.messages;

/**
 * The top-level message ProtobufEncoder encodes, through the encoder registered for this class.
 */
public class ProtoMessage {
}
