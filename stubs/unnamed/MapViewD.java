package unnamed;

import com.google.common.collect.ForwardingSortedMap;
import java.util.SortedMap;

/** Stands in for Guava's package-private AbstractMapBasedMultimap.SortedAsMap: a live view of the multimap's backing map. */
public class MapViewD extends ForwardingSortedMap {
    public final MapBasedMultimap owner;
    public final SortedMap map;

    public MapViewD(MapBasedMultimap owner, SortedMap map) {
        this.owner = owner;
        this.map = map;
    }

    @Override
    protected SortedMap delegate() {
        return map;
    }
}
