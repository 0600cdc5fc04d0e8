/*
 * A one-method interface that maps a long value to another long.
 */
package unnamed;

public interface TimeAdjuster {

   long adjust(long value);
}
