package app.protobuf;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field number of a field.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufField {
    int tag();
}
