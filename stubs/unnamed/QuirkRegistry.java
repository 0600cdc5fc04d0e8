package unnamed;

import java.util.HashMap;

/** Stand-in for CameraX DeviceQuirks: no device quirk applies here. */
public class QuirkRegistry {
    public static final QuirkRegistry instance = new QuirkRegistry();

    public final HashMap<Class<?>, Object> quirks = new HashMap<>();

    public Object get(Class<?> type) {
        return quirks.get(type);
    }
}
