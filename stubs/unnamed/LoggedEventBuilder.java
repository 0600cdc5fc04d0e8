package unnamed;

import java.util.HashMap;

/** Stand-in for datatransport EventInternal.Builder. */
public class LoggedEventBuilder {
    public final HashMap<String, String> metadata = new HashMap<>();

    public LoggedEventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    /**
     * Unlike datatransport's builder, no required field is checked.
     */
    public LoggedEvent build() {
        return new LoggedEvent(new HashMap<>(metadata));
    }
}
