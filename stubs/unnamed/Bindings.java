package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Guava ImmutableList of MediaPeriodIds. */
public class Bindings extends ArrayList<Object> {
    public static Bindings copyOf(List items) {
        Bindings copy = new Bindings();
        // Unlike Guava's copyOf, null elements are kept and the copy stays mutable.
        copy.addAll(items);
        return copy;
    }
}
