package unnamed;

/** Stands in for Tink's LegacyKmsAeadParameters: the KMS key URI and the variant. */
public final class KmsAeadParams extends AeadParameters {
    public final String keyUri;
    public final AesGcmSivVariant variant;

    public KmsAeadParams(String keyUri, AesGcmSivVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
