package unnamed;

public final class SingleFieldEncoder implements Encoder {

    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoder = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
