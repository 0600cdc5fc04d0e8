package unnamed;

import java.util.Comparator;

/** Stand-in for the media3 muxer's track order (merged comparator; kind 12 orders tracks by id). */
public class OrderComparator implements Comparator<Object> {
    public OrderComparator(int kind) {
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((IndexedEntry) a).id, ((IndexedEntry) b).id);
    }
}
