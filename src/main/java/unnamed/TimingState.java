/*
 * A single mutable field; it is 0 until the first post sets it.
 */
package unnamed;

/** When the last voice level update was posted, in System.nanoTime() units. */
public final class TimingState {
    public long lastPostNanos;
}
