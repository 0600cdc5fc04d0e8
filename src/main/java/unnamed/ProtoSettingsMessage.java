package unnamed;

public final class ProtoSettingsMessage extends GeneratedMessageBase implements MessageOrBuilder {
    private static final ProtoSettingsMessage DEFAULT_INSTANCE = new ProtoSettingsMessage();
    private int bitField;
    private ProtoList items;
    private ExtensionList extensions;
    private int status;
    private byte memoizedIsInitialized = 2;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public ProtoSettingsMessage() {
        items = EmptyProtoList.EMPTY;
    }

    public final ProtoList getItems() {
        return items;
    }

    public final int getStatusCode() {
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
    public final Object dispatch(int method, GeneratedMessageBase arg) {
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] fields = new Object[]{
                    "",
                    "",
                    DataCategory.VERIFIER,
                    "",
                    ""
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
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
