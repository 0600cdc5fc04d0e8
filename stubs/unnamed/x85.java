package unnamed;

/** Stand-in for CameraX Threads (a = checkMainThread). */
public final class x85 {
    public static void a() {
    }
}
