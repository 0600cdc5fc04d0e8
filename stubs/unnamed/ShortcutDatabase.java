package unnamed;

/**
 * Stand-in for androidx.core's ShortcutInfoCompatSaver without androidx.sharetarget: it keeps no
 * shortcuts.
 */
public final class ShortcutDatabase {
}
