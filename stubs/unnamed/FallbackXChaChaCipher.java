package unnamed;

/** Stands in for Tink's pure-Java XChaCha20Poly1305 AEAD: key, output prefix and its kind. */
public final class FallbackXChaChaCipher {
    public final byte[] key;
    public final byte[] outputPrefix;
    public final int kind;

    public FallbackXChaChaCipher(byte[] key, byte[] outputPrefix, int kind) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.kind = kind;
    }
}
