package unnamed;

/** Stands in for Tink's LegacyKmsAeadKey. */
public final class RemoteAeadKey extends CryptoKey {
    public final KmsAeadParams keyParameters;
    public final Integer idRequirement;

    private RemoteAeadKey(KmsAeadParams keyParameters, Integer idRequirement) {
        this.keyParameters = keyParameters;
        this.idRequirement = idRequirement;
    }

    /**
     * Unlike Tink, which throws on a mismatch, this never checks idRequirement against the
     * parameters' variant.
     */
    public static RemoteAeadKey create(KmsAeadParams parameters, Integer idRequirement) {
        return new RemoteAeadKey(parameters, idRequirement);
    }
}
