package unnamed;

/**
 * The static block runs after INSTANCE is assigned. It registers EventFactory bindings for tags 1,
 * 2 and 3 once per class load.
 */
public final class EncoderConfigurator implements MessageEncoder {
    public static final EncoderConfigurator INSTANCE = new EncoderConfigurator();

    static {
        ProtoRegistry.register(
            ProtoRegistry.bind(
                    EncodableMessage.class,
                    new EventFactory(1, EncodingMode.DEFAULT)));
        ProtoRegistry.register(
            ProtoRegistry.bind(
                    EncodableMessage.class,
                    new EventFactory(2, EncodingMode.DEFAULT)));
        ProtoRegistry.register(
            ProtoRegistry.bind(
                    EncodableMessage.class,
                    new EventFactory(3, EncodingMode.DEFAULT)));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        if (obj == null) {
            EncoderContext context = (EncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
