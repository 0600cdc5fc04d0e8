package unnamed;

/** Stands in for Tink's Key. */
public abstract class CryptoKey {
}
