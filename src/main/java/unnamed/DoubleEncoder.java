package unnamed;

/**
 * The static block builds descriptors for tags 1 and 2 and keeps neither. encode always throws.
 */
public final class DoubleEncoder implements Encoder {
    public static final DoubleEncoder INSTANCE = new DoubleEncoder();

    static {
        Class<FieldTag> tagClass = FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;

        HashUtil.buildDescriptor(HashUtil.singletonProperty(tagClass, new FieldTagValue(1, encoding)));

        HashUtil.buildDescriptor(HashUtil.singletonProperty(tagClass, new FieldTagValue(2, encoding)));
    }

    @Override
    public final void encode(Object source, Object storeObject) {
        // A null source throws NullPointerException; any other source throws ClassCastException.
        if (source == null) {
            EncoderContext st = (EncoderContext) storeObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
