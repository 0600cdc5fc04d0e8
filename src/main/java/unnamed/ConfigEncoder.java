/*
 * Holds one shared encoder instance and, when the class loads, passes ProtoRegistry a Protobuf
 * annotation that gives field tag 1 the default integer encoding.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ConfigEncoder implements ObjectEncoder {
    public static final ConfigEncoder INSTANCE;

    static {
        ConfigEncoder configEncoder = new ConfigEncoder();
        INSTANCE = configEncoder;

        // The annotation is built once in the static block, so the registration happens exactly
        // once per class load, together with the creation of INSTANCE.
        Class<Protobuf> type = Protobuf.class;
        Protobuf.IntEncoding encoding = Protobuf.IntEncoding.DEFAULT;
        ProtoRegistry.register(ProtoRegistry.withProperty(type, AtProtobuf.builder().tag(1).intEncoding(encoding).build()));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encodingContext = (ObjectEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
