package unnamed;

/** Stand-in for kotlin ResultKt (b = throwOnFailure). */
public final class l75 {
    public static void b(Object result) {
    }
}
