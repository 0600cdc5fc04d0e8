package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Stand-in for the CameraX size selection result: quality -> size. */
public class SizeSelection {
    public final Map sizes;

    public SizeSelection() {
        this(Collections.emptySet(), Collections.emptyMap());
    }

    public SizeSelection(Set configs, Map sizes) {
        this.sizes = sizes;
    }
}
