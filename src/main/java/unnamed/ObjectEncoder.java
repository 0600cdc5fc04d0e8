/*
 * Firebase encoders ObjectEncoder singleton whose encode throws for every input. Loading the class
 * runs six ProtoRegistry.register calls, one for each field tag from 1 to 6, all with the default
 * int encoding.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ObjectEncoder implements com.google.firebase.encoders.ObjectEncoder {
    /**
     * The class has no instance state, so this one shared object serves every caller.
     */
    public static final ObjectEncoder INSTANCE = new ObjectEncoder();

    static {
        // Descriptors for field numbers 1 to 6 of Protobuf are built when the class loads. The
        // results are discarded.
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(5).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(6).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(final Object value, final Object context) {
        // The cast of context runs before throw null, so a context of the wrong type raises
        // ClassCastException. Otherwise throw null raises NullPointerException.
        if (value == null) {
            final ObjectEncoderContext protoEncoderDo = (ObjectEncoderContext) context;
            throw null;
        }
        // A non-null value always reaches this line, so no value is ever encoded.
        throw new ClassCastException();
    }
}
