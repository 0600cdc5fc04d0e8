package unnamed;

import com.google.crypto.tink.proto.KmsAeadKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto KmsAeadKeyFormat, written through static setters as shrunk code does. */
public final class KmsAeadKeyFormatMessage {
    final KmsAeadKeyFormat.Builder proto;

    private KmsAeadKeyFormatMessage(KmsAeadKeyFormat.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsAeadKeyFormatMessage(KmsAeadKeyFormat.newBuilder()));
    }

    public static KmsAeadKeyFormatMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new KmsAeadKeyFormatMessage(KmsAeadKeyFormat.parseFrom(bytes, registry).toBuilder());
    }

    KmsAeadKeyFormat toProto() {
        return this.proto.build();
    }

    static KmsAeadKeyFormatMessage of(KmsAeadKeyFormat proto) {
        return new KmsAeadKeyFormatMessage(proto.toBuilder());
    }

    public String getKeyUri() {
        return this.proto.getKeyUri();
    }

    public static void setKeyUri(KmsAeadKeyFormatMessage message, String value) {
        message.proto.setKeyUri(value);
    }

    public ByteString toByteString() {
        return this.proto.build().toByteString();
    }

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
