package unnamed;

/** Stands in for Tink's pure-Java XChaCha20Poly1305 AEAD; callers only build it, so it keeps nothing. */
public final class FallbackXChaChaCipher {
    public FallbackXChaChaCipher(byte[] key, byte[] outputPrefix, int kind) {
    }
}
