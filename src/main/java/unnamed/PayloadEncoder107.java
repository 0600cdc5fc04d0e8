/*
 * An ObjectEncoder whose class initialiser passes two protobuf tag descriptions, tags 1 and 2, to
 * ProtoRegistry.register, and whose encode ends every call in an exception.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * encode never returns normally. Null input throws NullPointerException and anything else throws
 * ClassCastException.
 */
public final class PayloadEncoder107 implements ObjectEncoder {
    public static final PayloadEncoder107 INSTANCE;

    static {
        // INSTANCE is assigned before the registrations run.
        INSTANCE = new PayloadEncoder107();

        // Describes tag properties 1 and 2, both with the default tag encoding.
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            // throw null raises NullPointerException. Because context is cast first, a context
            // that is not an ObjectEncoderContext raises ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
