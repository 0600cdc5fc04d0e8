package unnamed;

/** Stand-in for the library holder of the default ValueHolder. */
public final class ValueHolders {
    public static final ValueHolder DEFAULT = new ValueHolder();

    private ValueHolders() {
    }
}
