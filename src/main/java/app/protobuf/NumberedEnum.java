package app.protobuf;

/**
 * An enum written as its own protobuf number rather than its ordinal.
 */
public interface NumberedEnum {
    int getNumber();
}
