package unnamed;

import com.google.crypto.tink.proto.OutputPrefixType;

import java.security.GeneralSecurityException;

/** Stands in for LegacyKmsEnvelopeAeadProtoSerialization's conversions. */
public final class EnvelopeConversions {
    private EnvelopeConversions() {
    }

    public static EnvelopeParams toParameters(EnvelopeKeyFormatMessage format, OutputPrefixType prefixType) throws GeneralSecurityException {
        EnvelopeParams.Variant variant;
        switch (prefixType) {
            case TINK:
                variant = EnvelopeParams.Variant.TINK;
                break;
            case RAW:
                variant = EnvelopeParams.Variant.NO_PREFIX;
                break;
            default:
                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType.getNumber());
        }
        return new EnvelopeParams(format.getKekUri(), format.getDekTemplate(), variant);
    }

    public static EnvelopeKeyFormatMessage toKeyFormat(EnvelopeParams parameters) {
        MessageBuilder builder = EnvelopeKeyFormatMessage.newBuilder();
        EnvelopeKeyFormatMessage format = (EnvelopeKeyFormatMessage) builder.instance;
        EnvelopeKeyFormatMessage.setKekUri(format, parameters.kekUri);
        EnvelopeKeyFormatMessage.setDekTemplate(format, parameters.dekTemplate);
        return (EnvelopeKeyFormatMessage) builder.build();
    }

    public static OutputPrefixType toPrefixType(EnvelopeParams.Variant variant) {
        return variant == EnvelopeParams.Variant.TINK ? OutputPrefixType.TINK : OutputPrefixType.RAW;
    }
}
