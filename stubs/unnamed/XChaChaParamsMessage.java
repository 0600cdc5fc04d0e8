package unnamed;

import com.google.crypto.tink.proto.XChaCha20Poly1305KeyFormat;
import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Stands in for Tink's proto XChaCha20Poly1305KeyFormat (XChaCha20-Poly1305 key format), written through static setters as shrunk code does. */
public final class XChaChaParamsMessage {
    final XChaCha20Poly1305KeyFormat.Builder proto;

    private XChaChaParamsMessage(XChaCha20Poly1305KeyFormat.Builder proto) {
        this.proto = proto;
    }

    public static XChaChaParamsMessage parseFrom(ByteString bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        return new XChaChaParamsMessage(XChaCha20Poly1305KeyFormat.parseFrom(bytes, registry).toBuilder());
    }

    public int getVersion() {
        return this.proto.getVersion();
    }
    /**
     * Each call wraps a new empty builder, unlike protobuf, whose getDefaultInstance always
     * returns one shared immutable instance.
     */
    public static XChaChaParamsMessage getDefaultInstance() {
        return new XChaChaParamsMessage(XChaCha20Poly1305KeyFormat.newBuilder());
    }

    public ByteString toByteString() {
        return this.proto.build().toByteString();
    }

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
