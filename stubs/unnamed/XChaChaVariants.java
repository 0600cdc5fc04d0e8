package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stands in for XChaCha20Poly1305ProtoSerialization's variant / output prefix mapping. */
public final class XChaChaVariants {
    private XChaChaVariants() {
    }

    public static XChaChaVariant fromPrefix(OutputPrefixType prefixType) throws GeneralSecurityException {
        switch (prefixType) {
            case TINK:
                return XChaChaVariant.TINK;
            case CRUNCHY:
            case LEGACY:
                return XChaChaVariant.CRUNCHY;
            case RAW:
                return XChaChaVariant.NO_PREFIX;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
    }

    public static OutputPrefixType toPrefix(XChaChaVariant variant) {
        switch (variant) {
            case TINK:
                return OutputPrefixType.TINK;
            case CRUNCHY:
                return OutputPrefixType.CRUNCHY;
            default:
                return OutputPrefixType.RAW;
        }
    }
}
