package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeSet;

/** Stand-in for media3 TtmlNode (g traverseForImage, i traverseForText, h traverseForStyle, d getEventTimes; field h regionId). */
public class jg3 {
    public String h;

    public void g(long timeUs, String regionId, List regionImageOutList) {
    }

    public void i(long timeUs, boolean descendsPNode, String regionId, Map regionOutputs) {
    }

    public void h(long timeUs, Map globalStyles, Map regionMap, String regionId, Map regionOutputs) {
    }

    public void d(TreeSet out, boolean descendsPNode) {
    }
}
