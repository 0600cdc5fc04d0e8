package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Singleton encoder that rejects every value. Loading the class registers event bindings on
 * Protobuf for field numbers 1 to 3.
 */
public final class BasicEncoderRegistrar implements ObjectEncoder {

  public static final BasicEncoderRegistrar INSTANCE = new BasicEncoderRegistrar();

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
        AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));

    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class,
        AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));

    ProtoRegistry.register(ProtoRegistry.withProperty(Protobuf.class,
        AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
  }
}
