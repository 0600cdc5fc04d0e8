package unnamed;

/** Stand-in for library type of an unidentified factory (a.d = lookup). */
public class fu {
    public Lookup a = new Lookup();

    public static class Lookup {
        private final java.util.Map<Object, Object> values = new java.util.HashMap<>();

        public Object d(Object key) {
            return values.get(key);
        }
    }
}
