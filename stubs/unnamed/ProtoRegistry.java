package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The property-map steps of firebase-encoders' FieldDescriptor.Builder that the generated encoders
 * run when their class loads: withProperty makes the one-entry map annotation type -> annotation,
 * register takes the unmodifiable copy that build() keeps.
 */
public final class ProtoRegistry {

    private ProtoRegistry() {
    }

    public static Map<Class<?>, Object> withProperty(Class<? extends Annotation> type, Annotation property) {
        Map<Class<?>, Object> properties = new HashMap<>();
        properties.put(type, property);
        return properties;
    }

    public static Map<Class<?>, Object> register(Map<Class<?>, Object> properties) {
        return Collections.unmodifiableMap(new HashMap<>(properties));
    }
}
