package unnamed;

import com.google.crypto.tink.proto.XAesGcmKeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto XAesGcmKeyFormat (XAES-GCM key format), written through static setters as shrunk code does. */
public final class XAesGcmParamsMessage {
    final XAesGcmKeyFormat.Builder proto;

    private XAesGcmParamsMessage(XAesGcmKeyFormat.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new XAesGcmParamsMessage(XAesGcmKeyFormat.newBuilder()));
    }

    public static XAesGcmParamsMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XAesGcmParamsMessage(XAesGcmKeyFormat.parseFrom(bytes, registry).toBuilder());
    }

    public int getVersion() {
        return this.proto.getVersion();
    }

    public SaltParamsMessage getParams() {
        return SaltParamsMessage.of(this.proto.getParams());
    }

    public static void setParams(XAesGcmParamsMessage message, SaltParamsMessage value) {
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
