package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's KeySerializer.KeySerializationFunction. */
public interface KeySerializeFunction {
    ProtoKeyData serializeKey(CryptoKey key) throws GeneralSecurityException;
}
