/*
 * Firebase protobuf ObjectEncoder singleton whose class initialisation registers three field
 * descriptors, tags 1 to 3, through ProtoRegistry. The INSTANCE initializer runs before the static
 * block, and both run once per class loader on first use.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class TripleEncoder implements ObjectEncoder {
    public static final TripleEncoder INSTANCE = new TripleEncoder();

    static{
        // The three calls differ only in tag number, so every field shares DEFAULT integer
        // encoding.
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));

        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));

        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object source, Object storeObject) {
        if (source == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) storeObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
