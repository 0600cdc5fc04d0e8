package unnamed;

/** Stand-in for media3 Util (binarySearchCeil). */
public final class Util {
    /** Index of the first element >= value (> value unless inclusive); may be the array length. */
    public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
            if (!inclusive) {
                index++;
            }
        }
        return index;
    }
}
