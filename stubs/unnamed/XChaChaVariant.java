package unnamed;

/** Stands in for Tink's XChaCha20Poly1305Parameters.Variant. */
public enum XChaChaVariant {
    TINK, CRUNCHY, NO_PREFIX
}
