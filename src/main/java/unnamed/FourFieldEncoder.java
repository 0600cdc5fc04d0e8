package unnamed;

public final class FourFieldEncoder implements Encoder {

    public static final FourFieldEncoder INSTANCE = new FourFieldEncoder();

    static {
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, new FieldTagValue(1, NumberEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, new FieldTagValue(2, NumberEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, new FieldTagValue(3, NumberEncoding.DEFAULT)));
        FieldDescriptors.build(FieldDescriptors.withProperty(FieldTag.class, new FieldTagValue(4, NumberEncoding.DEFAULT)));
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
