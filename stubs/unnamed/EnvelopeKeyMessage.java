package unnamed;

import com.google.crypto.tink.proto.KmsEnvelopeAeadKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto KmsEnvelopeAeadKey (KMS envelope key), written through static setters as shrunk code does. */
public final class EnvelopeKeyMessage {
    final KmsEnvelopeAeadKey.Builder proto;

    private EnvelopeKeyMessage(KmsEnvelopeAeadKey.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EnvelopeKeyMessage(KmsEnvelopeAeadKey.newBuilder()));
    }

    public static EnvelopeKeyMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new EnvelopeKeyMessage(KmsEnvelopeAeadKey.parseFrom(bytes, registry).toBuilder());
    }

    public int getVersion() {
        return this.proto.getVersion();
    }

    public EnvelopeKeyFormatMessage getParams() {
        return EnvelopeKeyFormatMessage.of(this.proto.getParams());
    }

    public static void setParams(EnvelopeKeyMessage message, EnvelopeKeyFormatMessage value) {
        message.proto.setParams(value.toProto());
    }

    public ByteString toByteString() {
        return this.proto.build().toByteString();
    }

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
