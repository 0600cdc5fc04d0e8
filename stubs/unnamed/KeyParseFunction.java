package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's KeyParser.KeyParsingFunction. */
public interface KeyParseFunction {
    CryptoKey parseKey(KeySerialization serialization) throws GeneralSecurityException;
}
