package unnamed;

import com.google.crypto.tink.proto.XAesGcmKey;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto XAesGcmKey, written through static setters as shrunk code does. */
public final class XAesGcmKeyMessage {
    final XAesGcmKey.Builder proto;

    private XAesGcmKeyMessage(XAesGcmKey.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new XAesGcmKeyMessage(XAesGcmKey.newBuilder()));
    }

    public static XAesGcmKeyMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XAesGcmKeyMessage(XAesGcmKey.parseFrom(bytes, registry).toBuilder());
    }

    public int getVersion() {
        return this.proto.getVersion();
    }

    public SaltParamsMessage getParams() {
        return SaltParamsMessage.of(this.proto.getParams());
    }

    public static void setParams(XAesGcmKeyMessage message, SaltParamsMessage value) {
        message.proto.setParams(value.toProto());
    }

    public ByteString getKeyValue() {
        return this.proto.getKeyValue();
    }

    public static void setKeyValue(XAesGcmKeyMessage message, ByteString value) {
        message.proto.setKeyValue(value);
    }

    public ByteString toByteString() {
        return this.proto.build().toByteString();
    }

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
