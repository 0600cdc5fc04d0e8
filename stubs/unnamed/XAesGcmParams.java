package unnamed;

/** Stands in for Tink's XAesGcmParameters: variant and salt size. */
public final class XAesGcmParams extends AeadParameters {
    public final XAesGcmVariants variant;
    public final int saltSize;

    private XAesGcmParams(XAesGcmVariants variant, int saltSize) {
        this.variant = variant;
        this.saltSize = saltSize;
    }

    /**
     * No check, unlike Tink's 8 to 12 byte salt range.
     */
    public static XAesGcmParams create(XAesGcmVariants variant, int saltSize) {
        return new XAesGcmParams(variant, saltSize);
    }
}
