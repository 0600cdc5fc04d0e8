/*
 * Provides one shared ObjectEncoder whose class initialization also sets up protobuf field tags
 * with ProtoRegistry; encode on it never completes normally.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoderConfig implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so INSTANCE exists before the registrations below,
     * and both finish before any other class can use this one.
     */
    public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

    static {
        // Registers ten descriptors for Protobuf, numbered 1 through 10, all with the
        // default mode. Each register call receives a fresh Protobuf property.
        Class<Protobuf> clazz = Protobuf.class;
        // Each chain builds an AtProtobuf annotation value with the given tag and default int
        // encoding, then passes it with Protobuf.class to withProperty, whose result goes to
        // register.
        Protobuf eventFactory = AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz, eventFactory));
        Class<Protobuf> clazz2 = Protobuf.class;
        Protobuf eventFactory2 = AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz2, eventFactory2));
        Class<Protobuf> clazz3 = Protobuf.class;
        Protobuf eventFactory3 = AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz3, eventFactory3));
        Class<Protobuf> clazz4 = Protobuf.class;
        Protobuf eventFactory4 = AtProtobuf.builder().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz4, eventFactory4));
        Class<Protobuf> clazz5 = Protobuf.class;
        Protobuf eventFactory5 = AtProtobuf.builder().tag(5).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz5, eventFactory5));
        Class<Protobuf> clazz6 = Protobuf.class;
        Protobuf eventFactory6 = AtProtobuf.builder().tag(6).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz6, eventFactory6));
        Class<Protobuf> clazz7 = Protobuf.class;
        Protobuf eventFactory7 = AtProtobuf.builder().tag(7).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz7, eventFactory7));
        Class<Protobuf> clazz8 = Protobuf.class;
        Protobuf eventFactory8 = AtProtobuf.builder().tag(8).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz8, eventFactory8));
        Class<Protobuf> clazz9 = Protobuf.class;
        Protobuf eventFactory9 = AtProtobuf.builder().tag(9).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz9, eventFactory9));
        Class<Protobuf> clazz10 = Protobuf.class;
        Protobuf eventFactory10 = AtProtobuf.builder().tag(10).intEncoding(Protobuf.IntEncoding.DEFAULT).build();
        ProtoRegistry.register(ProtoRegistry.withProperty(clazz10, eventFactory10));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // A null obj reaches throw null, which raises NullPointerException after obj2 is cast to
        // ObjectEncoderContext; any non-null obj gets a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
