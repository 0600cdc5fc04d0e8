package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * encode never returns normally. Null input throws NullPointerException and anything else throws
 * ClassCastException.
 */
public final class EventEncoder2 implements ObjectEncoder {
    public static final EventEncoder2 INSTANCE;

    static {
        EventEncoder2 eventEncoder2 = new EventEncoder2();
        INSTANCE = eventEncoder2;

        Class<Protobuf> firstType = Protobuf.class;
        Protobuf.IntEncoding firstEncoding = Protobuf.IntEncoding.DEFAULT;
        // Describes tag properties 1 and 2, both with the default tag encoding.
        ProtoRegistry.register(ProtoRegistry.withProperty(firstType, AtProtobuf.builder().tag(1).intEncoding(firstEncoding).build()));

        Class<Protobuf> secondType = Protobuf.class;
        Protobuf.IntEncoding secondEncoding = Protobuf.IntEncoding.DEFAULT;
        ProtoRegistry.register(ProtoRegistry.withProperty(secondType, AtProtobuf.builder().tag(2).intEncoding(secondEncoding).build()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
