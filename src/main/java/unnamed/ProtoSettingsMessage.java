/*
 * A protobuf-lite message that holds a list of items, an extension list and an integer status. It
 * maps that status to a code and provides the dynamicMethod dispatch the runtime uses to describe,
 * create and default-construct it. The static block registers DEFAULT_INSTANCE so the runtime can
 * look it up by class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoSettingsMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField;
    private Internal.ProtobufList items;
    private ExtensionList extensions;
    private int status;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageLite.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoSettingsMessage() {
        // Every instance starts with the shared empty protobuf list, so items is never null after
        // construction.
        items = GeneratedMessageLite.emptyProtobufList();
    }

    public final Internal.ProtobufList getItems() {
        return items;
    }

    public final int getStatusCode() {
        // Raw status 0, 1 and 2 map to 1, 2 and 3. Any other value, such as 7 or -1, also yields
        // 1, the same as 0.
        switch (status) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, Object arg, Object unused) {
        // Dispatch is on the enum ordinal directly. Case 0 returns the stored byte, and the
        // default case stores 1 for a non-null arg and 0 for null.
        switch (method.ordinal()) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = new Object[]{
                    "",
                    "",
                    DataCategory.kind1,
                    "",
                    ""
                };
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new ProtoSettingsMessage();
            case 4:
                return new MessageWrapper(9, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
