package unnamed;

/** Stand-in for kotlin Function1 (a = invoke). */
public interface t91 {
    void a(Object value);
}
