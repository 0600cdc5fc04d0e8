package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for CameraX's default quality table. */
public final class ConfigDefaults {
    public static final LinkedHashMap<Object, Object> VALUES = new LinkedHashMap<>();

    private ConfigDefaults() {
    }
}
