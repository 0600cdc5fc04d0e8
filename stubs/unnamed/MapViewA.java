package unnamed;

import com.google.common.collect.ForwardingMap;
import java.util.Map;

/** Stands in for Guava's package-private AbstractMapBasedMultimap.AsMap: a live view of the multimap's backing map. */
public class MapViewA extends ForwardingMap {
    public final MapBasedMultimap owner;
    public final Map map;

    public MapViewA(MapBasedMultimap owner, Map map, int unused) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    protected Map delegate() {
        // Removals here skip the owner's size update that Guava's AsMap makes.
        return map;
    }
}
