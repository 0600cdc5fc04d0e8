/*
 * Starts at 0 and is shared by reference, so callers update it in place.
 */
package unnamed;

/** The highest voice level seen since the last level update. */
public final class PeakHolder {
    public int peak;
}
