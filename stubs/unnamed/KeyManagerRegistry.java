package unnamed;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

/** Stands in for Tink's KeyManagerRegistry. No key manager is registered in this build. */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry GLOBAL = new KeyManagerRegistry();

    /** Stands in for Tink's KeyManager. */
    public interface Manager {
        Object parseKey(ByteString value) throws GeneralSecurityException;
    }

    /**
     * Always throws, while Tink's registry returns the manager registered for typeUrl.
     */
    public Manager getManager(Class<?> primitiveClass, String typeUrl) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
    }
}
