package unnamed;

/**
 * Stand-in for the unidentified library setup that ServiceInitializer's class initialiser runs.
 * The library is not part of this project, so there is nothing to set up.
 */
public final class Bootstrap {
    private Bootstrap() {
    }

    public static void init() {
    }
}
