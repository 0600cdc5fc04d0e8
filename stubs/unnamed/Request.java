package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Guava ImmutableList.Builder as media3's period queue passes it (MultiTaskRunnable
 * 24): collects items and builds the immutable list.
 */
public class Request {
    public final ArrayList<Object> items = new ArrayList<>();

    public ImmutableObjectList elements() {
        Object[] array = items.toArray();
        return array.length == 0 ? ImmutableObjectList.EMPTY : new ImmutableObjectList(array, array.length);
    }
}
