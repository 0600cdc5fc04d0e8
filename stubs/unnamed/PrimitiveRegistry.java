package unnamed;

import com.google.crypto.tink.proto.KeyData;

import java.security.GeneralSecurityException;

/** Stand-in for Tink's registry of primitive factories; none are registered here. */
public class PrimitiveRegistry {
    public Object createPrimitive(KeyData keyData, Class primitiveClass) throws GeneralSecurityException {
        // Always throws here, while Tink builds the primitive once a key manager for the type is
        // registered.
        throw new GeneralSecurityException("No key manager for " + primitiveClass.getName());
    }
}
