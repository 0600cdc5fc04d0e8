package unnamed;

/**
 * The WindowInsetsCompat side of InsetsCompat: the holder whose impl answers for it. Made by the
 * InsetsBuilder classes; the base impl reports no insets.
 */
public final class WindowInsetsHolder {
    public final InsetsCompat impl;

    public WindowInsetsHolder() {
        this.impl = new InsetsCompat(this);
    }
}
