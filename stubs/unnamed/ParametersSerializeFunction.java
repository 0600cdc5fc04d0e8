package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's ParametersSerializer.ParametersSerializationFunction. */
public interface ParametersSerializeFunction {
    ParametersBuilder serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
