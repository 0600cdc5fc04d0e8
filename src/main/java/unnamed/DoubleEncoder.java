/*
 * Firebase protobuf ObjectEncoder singleton whose class initialisation registers two field
 * descriptors through ProtoRegistry. The static block runs once, right after INSTANCE is assigned,
 * the first time the class is used.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class DoubleEncoder implements ObjectEncoder {
    public static final DoubleEncoder INSTANCE = new DoubleEncoder();

    static {
        Class<Protobuf> tagClass = Protobuf.class;
        Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;

        // The two calls differ only in tag, so fields 1 and 2 share DEFAULT integer encoding.
        ProtoRegistry.register(ProtoRegistry.withProperty(tagClass, AtProtobuf.builder().tag(1).intEncoding(encoding).build()));

        ProtoRegistry.register(ProtoRegistry.withProperty(tagClass, AtProtobuf.builder().tag(2).intEncoding(encoding).build()));
    }

    @Override
    public final void encode(Object source, Object storeObject) {
        if (source == null) {
            ObjectEncoderContext st = (ObjectEncoderContext) storeObject;
            throw null;
        }
        throw new ClassCastException();
    }
}
