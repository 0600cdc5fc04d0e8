package unnamed;

/** Stand-in for kotlin ResultKt (throwOnFailure). */
public final class ResultKt {
    /**
     * Does nothing here, unlike Kotlin, which rethrows the exception held by a failed Result.
     */
    public static void throwOnFailure(Object result) {
    }
}
