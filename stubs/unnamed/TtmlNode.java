package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** Stand-in for media3 TtmlNode. */
public class TtmlNode {
    public String regionId;

    /**
     * These are empty, so unlike media3 no output collection gets filled.
     */
    public void traverseForImage(long timeUs, String regionId, List regionImageOutList) {
    }

    public void traverseForText(long timeUs, boolean descendsPNode, String regionId, Map regionOutputs) {
    }

    public void traverseForStyle(long timeUs, Map globalStyles, Map regionMap, String regionId, Map regionOutputs) {
    }

    public void getEventTimes(TreeSet out, boolean descendsPNode) {
    }
}
