package unnamed;

/** Stand-in for the shortcut-added report to ShortcutInfoChangeListeners; the app declares none. */
public final class ShortcutLogger {
    private ShortcutLogger() {
    }

    public static void report() {
    }
}
