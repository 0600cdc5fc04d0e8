package unnamed;

import java.security.Provider;

/** Stands in for Tink's XChaCha20Poly1305Jce AEAD and its cipher cache; callers only build it, so it keeps nothing. */
public final class XChaChaCipher {
    public static final CipherCache cipherCache = new CipherCache();

    public XChaChaCipher(byte[] key, byte[] outputPrefix, Provider provider) {
    }
}
