package unnamed;

/** Stands in for Tink's XAesGcmKey. */
public final class XAesGcmKeyData extends AeadKeyBase {
    public final XAesGcmParams params;
    public final TaggedHolder keyMaterial;

    private XAesGcmKeyData(XAesGcmParams params, TaggedHolder keyMaterial, Integer idRequirement) {
        super(prefix(params.variant == XAesGcmVariants.TINK ? 1 : -1, idRequirement), idRequirement);
        this.params = params;
        this.keyMaterial = keyMaterial;
    }

    /**
     * Skips Tink's checks of id requirement against variant and of key size.
     */
    public static XAesGcmKeyData create(XAesGcmParams params, TaggedHolder keyMaterial, Integer idRequirement) {
        return new XAesGcmKeyData(params, keyMaterial, idRequirement);
    }
}
