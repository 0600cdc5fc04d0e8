package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stands in for LegacyKmsAeadProtoSerialization's variant / output prefix mapping. */
public final class KmsAeadVariants {
    private KmsAeadVariants() {
    }

    public static AesGcmSivVariant toVariant(OutputPrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return AesGcmSivVariant.TINK;
            case RAW:
                return AesGcmSivVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }

    public static OutputPrefixType toPrefixType(AesGcmSivVariant variant) throws GeneralSecurityException {
        if (variant == AesGcmSivVariant.TINK) {
            return OutputPrefixType.TINK;
        }
        if (variant == AesGcmSivVariant.NO_PREFIX) {
            return OutputPrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }
}
