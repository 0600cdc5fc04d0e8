package unnamed;

public final class ProtoEncoderConfig implements Encoder {
    /**
     * Static initializers run in textual order, so INSTANCE is constructed before the
     * registrations below run.
     */
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    static {
        // Registers ten descriptors for EncodableMessage, numbered 1 through 10, all with the
        // default mode. Each register call receives a fresh EventFactory.
        Class<EncodableMessage> clazz = EncodableMessage.class;
        EventFactory eventFactory = new EventFactory(1, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz, eventFactory));
        Class<EncodableMessage> clazz2 = EncodableMessage.class;
        EventFactory eventFactory2 = new EventFactory(2, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz2, eventFactory2));
        Class<EncodableMessage> clazz3 = EncodableMessage.class;
        EventFactory eventFactory3 = new EventFactory(3, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz3, eventFactory3));
        Class<EncodableMessage> clazz4 = EncodableMessage.class;
        EventFactory eventFactory4 = new EventFactory(4, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz4, eventFactory4));
        Class<EncodableMessage> clazz5 = EncodableMessage.class;
        EventFactory eventFactory5 = new EventFactory(5, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz5, eventFactory5));
        Class<EncodableMessage> clazz6 = EncodableMessage.class;
        EventFactory eventFactory6 = new EventFactory(6, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz6, eventFactory6));
        Class<EncodableMessage> clazz7 = EncodableMessage.class;
        EventFactory eventFactory7 = new EventFactory(7, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz7, eventFactory7));
        Class<EncodableMessage> clazz8 = EncodableMessage.class;
        EventFactory eventFactory8 = new EventFactory(8, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz8, eventFactory8));
        Class<EncodableMessage> clazz9 = EncodableMessage.class;
        EventFactory eventFactory9 = new EventFactory(9, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz9, eventFactory9));
        Class<EncodableMessage> clazz10 = EncodableMessage.class;
        EventFactory eventFactory10 = new EventFactory(10, EncodingMode.DEFAULT);
        HashUtil.register(HashUtil.describe(clazz10, eventFactory10));
    }

    /**
     * Every call throws. A null obj throws NullPointerException, because "throw null" raises it,
     * and any other value throws ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            EncoderContext ctx = (EncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
