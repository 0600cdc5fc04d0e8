/*
 * Exposes a shared ObjectEncoder whose static initializer registers Protobuf field properties for
 * tags 1, 2 and 3, each with default integer encoding.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoder implements ObjectEncoder {

  /**
   * Shared instance.
   */
  public static final ProtoEncoder INSTANCE = new ProtoEncoder();

  static {
    // Three Protobuf properties, numbered 1 to 3, are registered once, when this
    // class loads.
    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class, AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
  }

  @Override
  public final void encode(Object message, Object context) {
    if (message == null) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
