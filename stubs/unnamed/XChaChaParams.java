package unnamed;

/** Stands in for Tink's XChaCha20Poly1305Parameters: only the variant. */
public final class XChaChaParams extends AeadParameters {
    public final XChaChaVariant variant;

    /**
     * Two instances with the same variant are not equal here, unlike Tink, whose parameters
     * compare equal when their variants match.
     */
    public XChaChaParams(XChaChaVariant variant) {
        this.variant = variant;
    }
}
