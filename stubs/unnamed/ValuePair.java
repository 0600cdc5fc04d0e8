package unnamed;

/** Stands in for Kotlin's Pair as the library copies read it (first, second). */
public class ValuePair {
    public final Object first;
    public final Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
