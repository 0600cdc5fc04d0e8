package unnamed;

/** Stands in for Tink's Serialization (a serialized key or parameters). */
public interface KeySerialization {
}
