package unnamed;

import com.google.crypto.tink.proto.XChaCha20Poly1305Key;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto XChaCha20Poly1305Key (XChaCha20-Poly1305 key), written through static setters as shrunk code does. */
public final class XChaChaKeyMessage {
    final XChaCha20Poly1305Key.Builder proto;

    private XChaChaKeyMessage(XChaCha20Poly1305Key.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new XChaChaKeyMessage(XChaCha20Poly1305Key.newBuilder()));
    }

    public static XChaChaKeyMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaChaKeyMessage(XChaCha20Poly1305Key.parseFrom(bytes, registry).toBuilder());
    }

    public int getVersion() {
        return this.proto.getVersion();
    }

    public ByteString getKeyValue() {
        return this.proto.getKeyValue();
    }

    /**
     * Changes the wrapped builder in place, so a message already handed out also sees the new key
     * value, unlike a built protobuf message, which never changes.
     */
    public static void setKeyValue(XChaChaKeyMessage message, ByteString value) {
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
