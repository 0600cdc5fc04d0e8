package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Rejects every value. Its initializer registers mappings on Protobuf for field numbers 3, 4
 * and 5 only.
 */
public final class ThirdEncoderRegistrar implements ObjectEncoder {

  public static final ThirdEncoderRegistrar INSTANCE = new ThirdEncoderRegistrar();

  @Override
  public void encode(Object value, Object context) {
    // No value can be encoded by this registrar: null fails, every other value is rejected.
    if (value == null) {
      ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class,
        AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));

    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class,
        AtProtobuf.builder().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));

    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class,
        AtProtobuf.builder().tag(5).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
  }
}
