package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;

/** Stand-in for Tink's EngineFactory wrapper: builds a JCE engine (Cipher, Signature ...) by name. */
public interface CryptoFactory {
    Object createInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
