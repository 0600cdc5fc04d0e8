package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for datatransport EventInternal: an event and its metadata. */
public class LoggedEvent {
    public final Map<String, String> metadata;

    public LoggedEvent(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public LoggedEventBuilder toBuilder() {
        LoggedEventBuilder builder = new LoggedEventBuilder();
        builder.metadata.putAll(metadata);
        return builder;
    }
}
