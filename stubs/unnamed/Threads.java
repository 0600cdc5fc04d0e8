package unnamed;

/** Stand-in for CameraX Threads (checkMainThread). */
public final class Threads {
    public static void checkMainThread() {
    }
}
