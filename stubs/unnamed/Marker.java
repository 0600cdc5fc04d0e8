package unnamed;

/** Stand-in for a library marker interface with no members (one of MultiRoleCodec's roles). */
public interface Marker {
}
