/*
 * Implements the annotation interface by hand, so a field number can be supplied at run time.
 * annotationType reports ProtobufField, so code that checks annotations treats this object like
 * the declared annotation.
 */
package app.protobuf;

import java.lang.annotation.Annotation;

/**
 * A ProtobufField made in code, for FieldInfo properties.
 */
public final class ProtobufFieldImpl implements ProtobufField {
    public final int tag;

    public ProtobufFieldImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufField.class;
    }
}
