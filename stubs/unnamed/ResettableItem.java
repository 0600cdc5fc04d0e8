package unnamed;

/** Stand-in for a library interface with a reset/teardown callback (a MultiRoleCodec role). */
public interface ResettableItem {
    void onReset();
}
