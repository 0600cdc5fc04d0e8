package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;

/** Stand-in for CameraX's capability table: session config -> CapabilityEntry. */
public final class CapabilityTable {
    public static final String TAG = "CapabilityTable";
    public static final Lazy TABLE = LazyKt.lazyOf(new LinkedHashMap<SessionConfig, CapabilityEntry>());

    private CapabilityTable() {
    }
}
