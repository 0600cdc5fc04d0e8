package unnamed;

/**
 * encode never returns normally. Null input throws NullPointerException and anything else throws
 * ClassCastException.
 */
public final class ConfigEncoder implements Encoder {
    public static final ConfigEncoder INSTANCE;

    static {
        ConfigEncoder configEncoder = new ConfigEncoder();
        INSTANCE = configEncoder;

        Class<ProtoField> type = ProtoField.class;
        IntegerEncoding encoding = IntegerEncoding.DEFAULT;
        // Describes field number 1 with the default integer encoding.
        DescriptorBuilder.build(DescriptorBuilder.withProperty(type, new ProtoFieldImpl(1, encoding)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
