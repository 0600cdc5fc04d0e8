package unnamed;

import com.google.crypto.tink.proto.XAesGcmParams;

/** Stands in for Tink's proto XAesGcmParams (the salt size), written through static setters as shrunk code does. */
public final class SaltParamsMessage {
    final XAesGcmParams.Builder proto;

    private SaltParamsMessage(XAesGcmParams.Builder proto) {
        this.proto = proto;
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new SaltParamsMessage(XAesGcmParams.newBuilder()));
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

    @Override
    public String toString() {
        return this.proto.build().toString();
    }
}
