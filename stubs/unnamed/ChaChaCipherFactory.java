package unnamed;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

/** Stands in for Tink's ChaCha20Poly1305 JCE cipher factory. */
public final class ChaChaCipherFactory {
    private ChaChaCipherFactory() {
    }

    public static Cipher newCipher() throws GeneralSecurityException {
        return Cipher.getInstance("ChaCha20-Poly1305");
    }
}
