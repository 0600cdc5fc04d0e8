package unnamed;

/**
 * Same pattern as the two-tag encoder, but with descriptors for tags 1 to 3. encode always throws.
 */
public final class TripleEncoder implements Encoder {
    public static final TripleEncoder INSTANCE = new TripleEncoder();

    static{
        Class<FieldTag> tagClass= FieldTag.class;
        TagEncoding encoding = TagEncoding.DEFAULT;

        HashUtil.buildDescriptor(HashUtil.singletonProperty(tagClass, new FieldTagValue(1, encoding)));

        HashUtil.buildDescriptor(HashUtil.singletonProperty(tagClass, new FieldTagValue(2, encoding)));

        HashUtil.buildDescriptor(HashUtil.singletonProperty(tagClass, new FieldTagValue(3, encoding)));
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
