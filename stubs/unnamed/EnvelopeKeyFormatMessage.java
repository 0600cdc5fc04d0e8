package unnamed;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto KmsEnvelopeAeadKeyFormat (KMS envelope key format), written through static setters as shrunk code does. */
public final class EnvelopeKeyFormatMessage {
    final KmsEnvelopeAeadKeyFormat.Builder proto;

    private EnvelopeKeyFormatMessage(KmsEnvelopeAeadKeyFormat.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EnvelopeKeyFormatMessage(KmsEnvelopeAeadKeyFormat.newBuilder()));
    }

    public static EnvelopeKeyFormatMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new EnvelopeKeyFormatMessage(KmsEnvelopeAeadKeyFormat.parseFrom(bytes, registry).toBuilder());
    }

    KmsEnvelopeAeadKeyFormat toProto() {
        return this.proto.build();
    }

    static EnvelopeKeyFormatMessage of(KmsEnvelopeAeadKeyFormat proto) {
        return new EnvelopeKeyFormatMessage(proto.toBuilder());
    }

    public String getKekUri() {
        return this.proto.getKekUri();
    }

    public static void setKekUri(EnvelopeKeyFormatMessage message, String value) {
        message.proto.setKekUri(value);
    }

    public com.google.crypto.tink.proto.KeyTemplate getDekTemplate() {
        return this.proto.getDekTemplate();
    }

    public static void setDekTemplate(EnvelopeKeyFormatMessage message, com.google.crypto.tink.proto.KeyTemplate value) {
        message.proto.setDekTemplate(value);
    }

    public ByteString toByteString() {
        return this.proto.build().toByteString();
    }

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
