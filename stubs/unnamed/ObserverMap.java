package unnamed;

import java.util.HashMap;

/** Stand-in for an unidentified map of download listeners. */
public class ObserverMap extends HashMap<Object, Object> {
}
