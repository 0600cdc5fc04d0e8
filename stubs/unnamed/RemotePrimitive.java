package unnamed;

/** Stands in for Tink's LegacyFullAead as the shrunk code builds it (with no arguments). */
public final class RemotePrimitive {
}
