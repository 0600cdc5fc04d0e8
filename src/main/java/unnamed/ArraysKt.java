/*
 * Static array and collection helpers used in place of Kotlin's array extensions. They cover
 * searching, copying, filtering, joining, concatenating, and converting arrays to lists and sets.
 * contains builds on indexOf, and listOf and toSet return shared empty or single-element
 * collections for small inputs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class ArraysKt {

    public static List asListLiteral(Object[] array) {
        return Arrays.asList(array);
    }

    /**
     * Accumulates in double and divides by the element count. For example, {1f, 2f} gives 1.5, and
     * an empty array returns NaN rather than dividing by zero.
     */
    public static double average(float[] array) {
        double sum = 0.0;
        int count = 0;
        for (float element : array) {
            sum += (double) element;
            count++;
        }
        if (count == 0) {
            return Double.NaN;
        }
        return sum / count;
    }

    /**
     * Stops at the first match, so the result only says whether some index was found.
     */
    public static boolean containsInt(int element, int[] array) {
        int index = -1;
        for (int i = 0; i < array.length; i++) {
            if (element == array[i]) {
                index = i;
                break;
            }
        }
        return index >= 0;
    }

    /**
     * Goes through indexOf, so a null object matches a null slot.
     */
    public static boolean contains(Object[] collection, Object object) {
        return ArraysKt.indexOf(collection, object) >= 0;
    }

    /**
     * Copies endIndex - startIndex elements. For example, start 2 and end 5 copy source[2..4] to
     * destination[destinationOffset..destinationOffset+2].
     */
    public static void copyInto(int destinationOffset, int startIndex, int endIndex, Object[] source, Object[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }

    public static ArrayList filterNotNull(Object[] array) {
        ArrayList list = new ArrayList<>();
        for (Object element : array) {
            if (element != null) {
                list.add(element);
            }
        }
        return list;
    }

    /**
     * Throws NoSuchElementException on an empty array instead of an index error.
     */
    public static double first(double[] elements) {
        if (elements.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return elements[0];
    }

    /**
     * A null element is matched by identity and anything else by equals. The first matching index
     * is returned, or -1 when there is none.
     */
    public static int indexOf(Object[] array, Object element) {
        if (element == null) {
            for (int i = 0; i < array.length; i++) {
                if (array[i] == null) {
                    return i;
                }
            }
        } else {
            for (int i = 0; i < array.length; i++) {
                if (element.equals(array[i])) {
                    return i;
                }
            }
        }
        return -1;
    }

    // Joins the elements with ", "; bits of flags drop the prefix (2), the postfix (4) or the transform (0x20).
    public static String joinToString(Object[] array, AnrTraceReader transform, int flags) {
        String postfix = "";
        // For example, flags 6 clears both brackets, so {a, b} joins to "a, b".
        String prefix = (flags & 2) != 0 ? "" : "[";
        if ((flags & 4) == 0) {
            postfix = "]";
        }
        if ((flags & 0x20) != 0) {
            transform = null;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append((CharSequence) prefix);
        int count = 0;
        for (Object element : array) {
            // The separator goes before every element except the first, so there is no trailing ",
            // ".
            if (++count > 1) {
                stringBuilder.append((CharSequence) ", ");
            }
            // The transform is null here whenever flag 0x20 was set.
            StringsKt.appendElement(stringBuilder, element, transform);
        }
        stringBuilder.append((CharSequence) postfix);
        return stringBuilder.toString();
    }

    public static double last(double[] elements) {
        if (elements.length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        return elements[elements.length - 1];
    }

    public static Object[] plus(Object[] array, Object[] elements) {
        int size = array.length;
        int addedSize = elements.length;
        // The result keeps array's runtime type. Added elements that do not fit that type
        // make arraycopy throw ArrayStoreException.
        Object[] result = Arrays.copyOf(array, size + addedSize);
        System.arraycopy(elements, 0, result, size, addedSize);
        return result;
    }

    /**
     * More than one element is copied first, so the list does not write through to the caller's
     * array. Arrays.asList still gives a fixed-size list.
     */
    public static List listOf(Object... elements) {
        int n = elements.length;
        if (n != 0) {
            if (n != 1) {
                return Arrays.asList(Arrays.copyOf(elements, elements.length));
            }
            return CollectionsKt.listOf(elements[0]);
        }
        return EmptyList.INSTANCE;
    }

    public static Set toSet(Object[] elements) {
        int n = elements.length;
        if (n != 0) {
            if (n != 1) {
                // The LinkedHashSet keeps first-seen order and drops duplicates. For example, {b,
                // a, b} yields [b, a].
                LinkedHashSet set = new LinkedHashSet<>(MapsKt.mapCapacity(elements.length));
                for (Object element : elements) {
                    set.add(element);
                }
                return set;
            }
            return SetsKt.setOf(elements[0]);
        }
        return EmptySet.INSTANCE;
    }
}
