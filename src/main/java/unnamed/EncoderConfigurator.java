/*
 * Registers three Protobuf field annotations with ProtoRegistry when the class loads: tags 1, 2
 * and 3, each with default int encoding. It also exposes one shared encoder through INSTANCE,
 * which MultiRoleCodec.configure binds to PayloadType108.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * The static block runs after INSTANCE is assigned. It registers Protobuf bindings for tags 1,
 * 2 and 3 once per class load.
 */
public final class EncoderConfigurator implements ObjectEncoder {
    public static final EncoderConfigurator INSTANCE = new EncoderConfigurator();

    static {
        // Each registration wraps an AtProtobuf annotation built for one tag in withProperty under
        // the Protobuf annotation type. The three calls differ only in the tag number.
        ProtoRegistry.register(
            ProtoRegistry.withProperty(
                    Protobuf.class,
                    AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(
            ProtoRegistry.withProperty(
                    Protobuf.class,
                    AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(
            ProtoRegistry.withProperty(
                    Protobuf.class,
                    AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object obj, Object ctx) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
