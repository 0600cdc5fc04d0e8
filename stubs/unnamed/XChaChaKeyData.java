package unnamed;

/** Stands in for Tink's XChaCha20Poly1305Key. */
public final class XChaChaKeyData extends AeadKeyBase {
    public final XChaChaParams params;
    public final TaggedHolder keyMaterial;

    private XChaChaKeyData(XChaChaParams params, TaggedHolder keyMaterial, Integer idRequirement) {
        super(prefix(params.variant == XChaChaVariant.TINK ? 1 : params.variant == XChaChaVariant.CRUNCHY ? 0 : -1, idRequirement), idRequirement);
        this.params = params;
        this.keyMaterial = keyMaterial;
    }

    /**
     * Skips Tink's checks of id requirement against variant and of key size.
     */
    public static XChaChaKeyData create(XChaChaVariant variant, TaggedHolder keyMaterial, Integer idRequirement) {
        return new XChaChaKeyData(new XChaChaParams(variant), keyMaterial, idRequirement);
    }
}
