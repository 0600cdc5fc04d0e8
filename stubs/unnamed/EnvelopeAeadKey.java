package unnamed;

/** Stands in for Tink's LegacyKmsEnvelopeAeadKey. */
public final class EnvelopeAeadKey extends CryptoKey {
    public final EnvelopeParams keyParameters;
    public final Integer idRequirement;

    private EnvelopeAeadKey(EnvelopeParams keyParameters, Integer idRequirement) {
        this.keyParameters = keyParameters;
        this.idRequirement = idRequirement;
    }

    public static EnvelopeAeadKey create(EnvelopeParams parameters, Integer idRequirement) {
        // No check ties idRequirement to the variant; Tink's create throws on a mismatch.
        return new EnvelopeAeadKey(parameters, idRequirement);
    }
}
