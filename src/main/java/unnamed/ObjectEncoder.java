package unnamed;

public final class ObjectEncoder implements Encoder {
    public static final ObjectEncoder INSTANCE = new ObjectEncoder();

    static {
        // Descriptors for field numbers 1 to 6 of ProtoMessage are built when the class loads. The
        // results are discarded.
        HashUtil.buildDescriptor(HashUtil.fieldOf(ProtoMessage.class, new FieldEncoder(1, MessageMode.DEFAULT)));
        HashUtil.buildDescriptor(HashUtil.fieldOf(ProtoMessage.class, new FieldEncoder(2, MessageMode.DEFAULT)));
        HashUtil.buildDescriptor(HashUtil.fieldOf(ProtoMessage.class, new FieldEncoder(3, MessageMode.DEFAULT)));
        HashUtil.buildDescriptor(HashUtil.fieldOf(ProtoMessage.class, new FieldEncoder(4, MessageMode.DEFAULT)));
        HashUtil.buildDescriptor(HashUtil.fieldOf(ProtoMessage.class, new FieldEncoder(5, MessageMode.DEFAULT)));
        HashUtil.buildDescriptor(HashUtil.fieldOf(ProtoMessage.class, new FieldEncoder(6, MessageMode.DEFAULT)));
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // Every path throws. A null value gives NullPointerException and any other value gives
        // ClassCastException.
        if (value == null) {
            final ProtoEncoderDo protoEncoderDo = (ProtoEncoderDo) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
