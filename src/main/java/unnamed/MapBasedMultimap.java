/*
 * Multimap that keeps each key's values in a collection inside a backing map, which must be empty
 * when passed in. The asMap and keySet views are chosen by the map's type: navigable first, then
 * sorted, then plain, so the backing map's ordering features carry through. clear empties each
 * value collection before the map and resets modCount.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MapBasedMultimap extends BaseMultimap implements Serializable {

  public transient Supplier collectionFactory;

  public final transient Map map;

  public transient int modCount;

  public MapBasedMultimap(Map map) {
    super(0);
    Preconditions.checkArgument(map.isEmpty());
    this.map = map;
  }

  @Override
  public Map createAsMap() {
    Map map = this.map;
    return map instanceof NavigableMap
        ? new MapViewC(this, (NavigableMap) map)
        : map instanceof SortedMap
            ? new MapViewD(this, (SortedMap) map)
            : new MapViewA(this, map, 0);
  }

  @Override
  public Set createKeySet() {
    Map map = this.map;
    return map instanceof NavigableMap
        ? new MapViewF(this, (NavigableMap) map)
        : map instanceof SortedMap ? new MapViewE(this, (SortedMap) map) : new MapViewB(this, map);
  }

  public void clear() {
    Map map = this.map;
    Iterator it = map.values().iterator();
    while (it.hasNext()) {
      ((Collection) it.next()).clear();
    }
    map.clear();
    this.modCount = 0;
  }

  public Collection createCollection() {
    // collectionFactory is transient and never assigned in this class, so it must be set before
    // the first call; its result is cast to List.
    return (List) this.collectionFactory.get();
  }
}
