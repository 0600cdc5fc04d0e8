/*
 * A shared ObjectEncoder instance whose class initializer registers three protobuf field
 * descriptors.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ResponseEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object obj, Object ctx) {
    // encode never completes. A null object raises NullPointerException through throw null, and
    // any other object raises ClassCastException.
    if (obj == null) {
      ObjectEncoderContext out = (ObjectEncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }

  /**
   * Initialized in the same class initialization that runs the registrations below.
   */
  public static final ResponseEncoder INSTANCE = new ResponseEncoder();

  static {
    // Registers fields 1, 2 and 3 of Protobuf, all with the default mode, when the class
    // loads. The registration order follows the field numbers.
    ProtoRegistry.register(
        ProtoRegistry.withProperty(Protobuf.class,
            AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    // Field 2 is registered after field 1 and before field 3.
    ProtoRegistry.register(
        ProtoRegistry.withProperty(Protobuf.class,
            AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    ProtoRegistry.register(
        ProtoRegistry.withProperty(Protobuf.class,
            AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
  }
}
