package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Stand-in for the pigeon-generated deepEquals/deepHash helpers of video_player's messages. */
public final class Values {
    private Values() {
    }

    public static boolean areEqual(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            return false;
        }
        if (a instanceof byte[] && b instanceof byte[]) {
            return Arrays.equals((byte[]) a, (byte[]) b);
        }
        if (a instanceof int[] && b instanceof int[]) {
            return Arrays.equals((int[]) a, (int[]) b);
        }
        if (a instanceof long[] && b instanceof long[]) {
            return Arrays.equals((long[]) a, (long[]) b);
        }
        if (a instanceof double[] && b instanceof double[]) {
            return Arrays.equals((double[]) a, (double[]) b);
        }
        if (a instanceof List && b instanceof List) {
            List listA = (List) a;
            List listB = (List) b;
            if (listA.size() != listB.size()) {
                return false;
            }
            for (int i = 0; i < listA.size(); i++) {
                if (!areEqual(listA.get(i), listB.get(i))) {
                    return false;
                }
            }
            return true;
        }
        if (a instanceof Map && b instanceof Map) {
            Map mapA = (Map) a;
            Map mapB = (Map) b;
            if (mapA.size() != mapB.size()) {
                return false;
            }
            for (Object key : mapA.keySet()) {
                if (!mapB.containsKey(key) || !areEqual(mapA.get(key), mapB.get(key))) {
                    return false;
                }
            }
            return true;
        }
        return a.equals(b);
    }

    public static int hashOf(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof byte[]) {
            return Arrays.hashCode((byte[]) value);
        }
        if (value instanceof int[]) {
            return Arrays.hashCode((int[]) value);
        }
        if (value instanceof long[]) {
            return Arrays.hashCode((long[]) value);
        }
        if (value instanceof double[]) {
            return Arrays.hashCode((double[]) value);
        }
        if (value instanceof List) {
            int hash = 1;
            for (Object item : (List) value) {
                hash = 31 * hash + hashOf(item);
            }
            return hash;
        }
        if (value instanceof Map) {
            int hash = 0;
            Iterator entries = ((Map) value).entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                hash += hashOf(entry.getKey()) ^ hashOf(entry.getValue());
            }
            return hash;
        }
        return value.hashCode();
    }
}
