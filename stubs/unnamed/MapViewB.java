package unnamed;

import com.google.common.collect.ForwardingSet;
import java.util.Map;
import java.util.Set;

/** Stands in for Guava's package-private AbstractMapBasedMultimap.KeySet: a live view of the multimap's backing map. */
public class MapViewB extends ForwardingSet {
    public final MapBasedMultimap owner;
    public final Map map;

    public MapViewB(MapBasedMultimap owner, Map map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    protected Set delegate() {
        // Removals here skip the owner's size update that Guava's KeySet makes.
        return map.keySet();
    }
}
