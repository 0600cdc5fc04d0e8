package unnamed;

/** Stand-in for the library's default Marker. */
public final class Defaults {
    public static final Marker DEFAULT = new Marker() {
    };

    private Defaults() {
    }
}
