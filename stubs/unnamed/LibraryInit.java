package unnamed;

/**
 * Stand-in for the unidentified library setup that NativeLoader's class initialiser runs. No
 * native library is part of this project, so there is nothing to set up.
 */
public final class LibraryInit {
    private LibraryInit() {
    }

    public static void init() {
    }
}
