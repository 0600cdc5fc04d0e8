package unnamed;

import com.google.common.collect.ForwardingNavigableSet;
import java.util.NavigableMap;
import java.util.NavigableSet;

/** Stands in for Guava's package-private AbstractMapBasedMultimap.NavigableKeySet: a live view of the multimap's backing map. */
public class MapViewF extends ForwardingNavigableSet {
    public final MapBasedMultimap owner;
    public final NavigableMap map;

    public MapViewF(MapBasedMultimap owner, NavigableMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    protected NavigableSet delegate() {
        return map.navigableKeySet();
    }
}
