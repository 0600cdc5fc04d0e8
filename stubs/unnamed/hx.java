package unnamed;

/** Stand-in for library copy helper of an unidentified factory (c). */
public final class hx {
    public static Object c(Object value) {
        return value;
    }
}
