package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stands in for Tink's XAesGcmParameters.Variant with its output prefix mapping. */
public enum XAesGcmVariants {
    TINK, NO_PREFIX;

    public static XAesGcmVariants fromPrefix(OutputPrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return TINK;
            case RAW:
                return NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }

    public static OutputPrefixType toPrefix(XAesGcmVariants variant) {
        return variant == TINK ? OutputPrefixType.TINK : OutputPrefixType.RAW;
    }
}
