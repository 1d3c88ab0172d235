package app.encoders;

import java.util.Map;

/**
 * A field's name and its properties, keyed by annotation type.
 */
public final class FieldInfo {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldInfo(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }
}
