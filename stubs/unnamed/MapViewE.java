package unnamed;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.SortedSet;

/** Stands in for Guava's package-private AbstractMapBasedMultimap.SortedKeySet: a live view of the multimap's backing map's keys. */
public class MapViewE extends AbstractSet implements SortedSet {
    public final MapBasedMultimap owner;
    public final SortedMap map;

    public MapViewE(MapBasedMultimap owner, SortedMap map) {
        this.owner = owner;
        this.map = map;
    }

    /**
     * Removing through this view changes only the backing map, whereas Guava's key set also
     * updates the multimap's total size.
     */
    @Override
    public Iterator iterator() {
        return map.keySet().iterator();
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Comparator comparator() {
        return map.comparator();
    }

    @Override
    public Object first() {
        return map.firstKey();
    }

    @Override
    public Object last() {
        return map.lastKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        return new MapViewE(owner, map.headMap(toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new MapViewE(owner, map.tailMap(fromElement));
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new MapViewE(owner, map.subMap(fromElement, toElement));
    }
}
