package unnamed;

import java.security.Provider;

/** Stands in for Tink's XChaCha20Poly1305Jce AEAD: key, output prefix and the JCE provider. */
public final class XChaChaCipher {
    public static final CipherCache cipherCache = new CipherCache();

    public final byte[] key;
    public final byte[] outputPrefix;
    public final Provider provider;

    public XChaChaCipher(byte[] key, byte[] outputPrefix, Provider provider) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.provider = provider;
    }
}
