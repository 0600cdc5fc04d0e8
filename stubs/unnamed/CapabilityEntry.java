package unnamed;

import java.util.LinkedHashMap;

/** Stand-in for a CameraX capability entry: per source, MIME type -> supported set. */
public class CapabilityEntry {
    public final LinkedHashMap<Object, Object> perSource = new LinkedHashMap<>();
}
