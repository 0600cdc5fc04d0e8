/*
 * Holds the values given to the constructor; values and table are kept exactly as passed,
 * including null.
 */
package unnamed;

/**
 * The transcode's colour adjustment: a 4x5 colour matrix (20 values, row-major, offsets in 0..255,
 * as Flutter's ColorFilter.matrix takes them; other lengths leave colours as they are) and the path
 * of a lookup-table image (512x512, 8x8 tiles of 64x64) applied after it.
 */
public final class Effect {
    public final float[] values;
    public final int kind;
    public final String table;

    public Effect(float[] values, int kind, String table) {
        this.values = values;
        this.kind = kind;
        this.table = table;
    }
}
