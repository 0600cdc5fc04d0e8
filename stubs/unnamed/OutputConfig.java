package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for CameraX Quality: preferred sizes per quality, and the list of qualities. */
public class OutputConfig {
    public static final OutputConfig DEFAULT = new OutputConfig(new ArrayList<>());
    public static final List<Object> CONFIGS = new ArrayList<>();

    public final List sizes;

    public OutputConfig(List sizes) {
        this.sizes = sizes;
    }
}
