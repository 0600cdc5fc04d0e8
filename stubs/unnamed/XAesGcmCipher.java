package unnamed;

/** Stands in for Tink's XAesGcm AEAD: key, output prefix and salt size. */
public final class XAesGcmCipher {
    public final byte[] key;
    public final ImmutableBytes outputPrefix;
    public final int saltSize;

    public XAesGcmCipher(byte[] key, ImmutableBytes outputPrefix, int saltSize) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.saltSize = saltSize;
    }
}
