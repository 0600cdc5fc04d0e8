package unnamed;

import java.util.List;

/** Stand-in for media3 dash's AdaptationSet: a group of interchangeable tracks (entries). */
public class AdaptationGroup {
    public final long id;
    public final int type;
    public final List entries;
    public final List descriptors;
    public final List properties;
    public final List extras;

    /**
     * Keeps the caller's lists as given, whereas media3's AdaptationSet wraps each one in an
     * unmodifiable view.
     */
    public AdaptationGroup(long id, int type, List entries, List descriptors, List properties, List extras) {
        this.id = id;
        this.type = type;
        this.entries = entries;
        this.descriptors = descriptors;
        this.properties = properties;
        this.extras = extras;
    }
}
