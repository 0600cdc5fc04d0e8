package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Stands in for the generated protobuf-lite Builder of the message ProtoSettingsMessage is (R8
 * merged the builders into one class picked by kind).
 */
public final class MessageWrapper extends GeneratedMessageLite.Builder {
    public MessageWrapper(int kind, GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
