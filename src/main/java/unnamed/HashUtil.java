/*
 * Static helpers that join three strings and take one step of a multiply-based string hash.
 */
package unnamed;

/** Small string and hash steps shared by several classes. */
public final class HashUtil {
    private HashUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    // One step of the multiply-by-31 hash: (hash + value.hashCode()) * multiplier.
    public static int combineHash(int hash, int multiplier, String value) {
        // value must not be null; int overflow wraps silently, as the hash intends.
        return (hash + value.hashCode()) * multiplier;
    }
}
