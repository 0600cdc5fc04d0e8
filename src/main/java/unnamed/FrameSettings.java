/*
 * Immutable pair of an int value and a boolean payload; the constructor's first argument is
 * discarded.
 */
package unnamed;

public final class FrameSettings {
    public final int value;
    public final boolean payload;

    public FrameSettings(int ignored, int value, boolean payload) {
        this.value = value;
        this.payload = payload;
    }
}
