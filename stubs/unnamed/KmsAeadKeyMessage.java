package unnamed;

import com.google.crypto.tink.proto.KmsAeadKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto KmsAeadKey, written through static setters as shrunk code does. */
public final class KmsAeadKeyMessage {
    final KmsAeadKey.Builder proto;

    private KmsAeadKeyMessage(KmsAeadKey.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsAeadKeyMessage(KmsAeadKey.newBuilder()));
    }

    public static KmsAeadKeyMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new KmsAeadKeyMessage(KmsAeadKey.parseFrom(bytes, registry).toBuilder());
    }

    public int getVersion() {
        return this.proto.getVersion();
    }

    /**
     * Wraps a copy, so writes through the result never reach this key, while protobuf-lite's
     * getter returns the held message itself.
     */
    public KmsAeadKeyFormatMessage getParams() {
        return KmsAeadKeyFormatMessage.of(this.proto.getParams());
    }

    public static void setParams(KmsAeadKeyMessage message, KmsAeadKeyFormatMessage value) {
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
