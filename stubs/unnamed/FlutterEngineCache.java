package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Flutter's FlutterEngineCache: engines by id. */
public class FlutterEngineCache {
    public static FlutterEngineCache instance;
    public final Map<String, FlutterEngine> cachedEngines = new HashMap<>();

    public FlutterEngineCache(int unused) {
    }
}
