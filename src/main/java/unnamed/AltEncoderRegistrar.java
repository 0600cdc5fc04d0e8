package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Rejects every value like the other registrars, but registers field bindings on Protobuf,
 * numbers 1 and 2.
 */
public final class AltEncoderRegistrar implements ObjectEncoder {

  public static final AltEncoderRegistrar INSTANCE = new AltEncoderRegistrar();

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
  }
}
