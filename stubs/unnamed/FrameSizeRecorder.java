package unnamed;

import java.util.ArrayList;

/** Stand-in for the unidentified library owner that collects FrameSizeEntry records. */
public class FrameSizeRecorder {
    public final ArrayList entries = new ArrayList();
    public int changes;

    public void notifyChanged() {
        this.changes++;
    }
}
