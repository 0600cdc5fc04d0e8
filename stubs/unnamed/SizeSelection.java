package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stand-in for the CameraX size selection result: session configs and quality -> size. */
public class SizeSelection {
    public final Set configs;
    public final Map sizes;

    public SizeSelection() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public SizeSelection(Set configs, Map sizes) {
        this.configs = configs;
        this.sizes = sizes;
    }
}
