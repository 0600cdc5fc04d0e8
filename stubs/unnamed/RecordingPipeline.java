package unnamed;

import java.util.HashMap;

/** Stand-in for an unidentified pipeline with a metadata cache by id. */
public class RecordingPipeline {
    public Cache cache = new Cache();

    public static class Cache {
        public final HashMap<Integer, CaptureMetadata> entries = new HashMap<>();
    }
}
