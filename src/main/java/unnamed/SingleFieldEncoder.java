/*
 * A singleton Firebase ObjectEncoder whose class initialization registers one Protobuf field
 * annotation, tag 1 with default integer encoding, through ProtoRegistry.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class SingleFieldEncoder implements ObjectEncoder {

    public static final SingleFieldEncoder INSTANCE = new SingleFieldEncoder();

    static {
        // The descriptor is built and registered once, when the class is first initialized, and it
        // covers tag 1 only.
        ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoder = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
