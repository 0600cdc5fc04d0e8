package unnamed;

/** Stands in for Tink's LegacyKmsAeadParameters.Variant. */
public enum AesGcmSivVariant {
    TINK, NO_PREFIX
}
