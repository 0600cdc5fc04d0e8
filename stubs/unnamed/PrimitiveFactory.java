package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's PrimitiveConstructor.PrimitiveConstructionFunction. */
public interface PrimitiveFactory {
    Object constructPrimitive(CryptoKey key) throws GeneralSecurityException;
}
