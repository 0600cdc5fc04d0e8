// Stand-in for androidx.collection.ArrayMap<String, String>, the map type of a push message's data
// (android.util.ArrayMap is final, so a plain hash map serves).
package unnamed;

public class DataMap extends java.util.HashMap<String, String> {
}
