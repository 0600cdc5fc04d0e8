/*
 * Wraps one android.util.Size in a final field.
 */
package unnamed;

import android.util.Size;

public final class SizeHolder {
    public final Size size;

    public SizeHolder(Size size) {
        this.size = size;
    }
}
