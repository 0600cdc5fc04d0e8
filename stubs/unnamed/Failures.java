package unnamed;

import java.security.GeneralSecurityException;

/** Stands in for Tink's outlined "throw new GeneralSecurityException(message)". */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) throws GeneralSecurityException {
        throw new GeneralSecurityException(message);
    }
}
