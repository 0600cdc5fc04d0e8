package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Stands in for Guava's package-private AbstractMultimap base: subclasses make the asMap and
 * keySet views.
 */
public abstract class BaseMultimap {
    public BaseMultimap(int unused) {
    }

    public abstract Map createAsMap();

    public abstract Set createKeySet();
}
