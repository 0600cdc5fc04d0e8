package unnamed;

public final class EncoderRegistrar implements Encoder {
    public static final EncoderRegistrar INSTANCE = new EncoderRegistrar();

    @Override
    public final void encode(Object message, Object context) {
        if (message == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Registers OtherMessage field numbers 1 and 2 with default options once, when this class
        // is first initialized.
        ProtoRegistry.register(ProtoRegistry.describe(OtherMessage.class, new FieldMapping(1, EncodeOptions.DEFAULT)));
        ProtoRegistry.register(ProtoRegistry.describe(OtherMessage.class, new FieldMapping(2, EncodeOptions.DEFAULT)));
    }
}
