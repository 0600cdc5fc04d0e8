package unnamed;

import com.google.crypto.tink.proto.KeyTemplate;

/** Stands in for Tink's LegacyKmsEnvelopeAeadParameters: KEK URI, DEK template and variant. */
public final class EnvelopeParams extends AeadParameters {
    /** Stands in for LegacyKmsEnvelopeAeadParameters.Variant. */
    public enum Variant {
        TINK, NO_PREFIX
    }

    public final String kekUri;
    public final KeyTemplate dekTemplate;
    public final Variant variant;

    /**
     * Nothing is checked, and equality is identity, unlike Tink's value-equal parameters.
     */
    public EnvelopeParams(String kekUri, KeyTemplate dekTemplate, Variant variant) {
        this.kekUri = kekUri;
        this.dekTemplate = dekTemplate;
        this.variant = variant;
    }
}
