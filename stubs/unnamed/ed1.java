package unnamed;

/** Stand-in for gms GoogleApi.Settings holder. */
public final class ed1 {
    public static final Object b = new Object();
}
