package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's LegacyProtoKey: a key kept as its proto serialization. */
public final class LegacyKey extends CryptoKey {
    public ProtoKeyData serialization;

    /** Only a key with material of its own (not REMOTE) may be read back through this key. */
    public static void validate(ProtoKeyData serialization) throws GeneralSecurityException {
        if (serialization.keyMaterialType == com.google.crypto.tink.proto.KeyData.KeyMaterialType.REMOTE) {
            throw new GeneralSecurityException("remote key material cannot be accessed");
        }
    }
}
