package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's ParametersParser.ParametersParsingFunction. */
public interface ParametersParseFunction {
    KeyParameters parseParameters(ParametersBuilder serialization) throws GeneralSecurityException;
}
