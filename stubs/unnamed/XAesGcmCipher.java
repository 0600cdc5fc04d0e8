package unnamed;

/** Stands in for Tink's XAesGcm AEAD; callers only build it, so it keeps nothing. */
public final class XAesGcmCipher {
    public XAesGcmCipher(byte[] key, ImmutableBytes outputPrefix, int saltSize) {
    }
}
