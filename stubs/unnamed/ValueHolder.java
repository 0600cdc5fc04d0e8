package unnamed;

/** Stand-in for a library value class whose default instance MultiRoleCodec's no-arg constructor loads. */
public class ValueHolder {
}
