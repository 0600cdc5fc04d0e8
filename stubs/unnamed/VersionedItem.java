package unnamed;

/** Stand-in for a library interface that reports a version number (a MultiRoleCodec role). */
public interface VersionedItem {
    int getVersion();
}
