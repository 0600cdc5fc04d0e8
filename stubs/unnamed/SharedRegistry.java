package unnamed;

/** Stand-in for a library singleton that MultiRoleCodec's no-arg constructor loads. */
public final class SharedRegistry {
    public static final SharedRegistry INSTANCE = new SharedRegistry();

    private SharedRegistry() {
    }
}
