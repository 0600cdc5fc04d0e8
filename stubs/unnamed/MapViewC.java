package unnamed;

import com.google.common.collect.ForwardingNavigableMap;
import java.util.NavigableMap;

/** Stands in for Guava's package-private AbstractMapBasedMultimap.NavigableAsMap: a live view of the multimap's backing map. */
public class MapViewC extends ForwardingNavigableMap {
    public final MapBasedMultimap owner;
    public final NavigableMap map;

    public MapViewC(MapBasedMultimap owner, NavigableMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    protected NavigableMap delegate() {
        return map;
    }
}
