package unnamed;

/**
 * encode never returns normally. Null input throws NullPointerException and anything else throws
 * ClassCastException.
 */
public final class EventEncoder2 implements Encoder {
    public static final EventEncoder2 INSTANCE;

    static {
        EventEncoder2 eventEncoder2 = new EventEncoder2();
        INSTANCE = eventEncoder2;

        Class<ProtoTag> firstType = ProtoTag.class;
        TagEncoding firstEncoding = TagEncoding.DEFAULT;
        // Describes tag properties 1 and 2, both with the default tag encoding.
        DescriptorBuilder.build(DescriptorBuilder.withTagProperty(firstType, new ProtoTagImpl(1, firstEncoding)));

        Class<ProtoTag> secondType = ProtoTag.class;
        TagEncoding secondEncoding = TagEncoding.DEFAULT;
        DescriptorBuilder.build(DescriptorBuilder.withTagProperty(secondType, new ProtoTagImpl(2, secondEncoding)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            EncodingContext encodingContext = (EncodingContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
