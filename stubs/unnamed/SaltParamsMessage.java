package unnamed;

import com.google.crypto.tink.proto.XAesGcmParams;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto XAesGcmParams (the salt size), written through static setters as shrunk code does. */
public final class SaltParamsMessage {
    final XAesGcmParams.Builder proto;

    private SaltParamsMessage(XAesGcmParams.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SaltParamsMessage(XAesGcmParams.newBuilder()));
    }

    public static SaltParamsMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new SaltParamsMessage(XAesGcmParams.parseFrom(bytes, registry).toBuilder());
    }

    XAesGcmParams toProto() {
        return this.proto.build();
    }

    static SaltParamsMessage of(XAesGcmParams proto) {
        return new SaltParamsMessage(proto.toBuilder());
    }

    public int getSaltSize() {
        return this.proto.getSaltSize();
    }

    public static void setSaltSize(SaltParamsMessage message, int value) {
        message.proto.setSaltSize(value);
    }

    public ByteString toByteString() {
        return this.proto.build().toByteString();
    }

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
