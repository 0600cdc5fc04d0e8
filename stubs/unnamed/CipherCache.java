package unnamed;

/** Stands in for Tink's thread-local Cipher cache. */
public final class CipherCache {
}
