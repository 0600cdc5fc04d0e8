package unnamed;

/** Stands in for Kotlin's Pair as the library copies read it (first, second). */
public class ValuePair {
    public Object first;
    public Object second;
}
