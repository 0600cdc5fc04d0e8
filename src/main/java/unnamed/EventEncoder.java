/*
 * A shared ObjectEncoder instance whose class initializer registers a protobuf field descriptor.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class EventEncoder implements ObjectEncoder {
  @Override
  public final void encode(Object obj, Object ctx) {
    // encode never returns normally. A null object raises NullPointerException through throw null,
    // and any other object raises ClassCastException.
    if (obj == null) {
      ObjectEncoderContext out = (ObjectEncoderContext) ctx;
      throw null;
    }
    throw new ClassCastException();
  }

  /**
   * Creating INSTANCE runs in the same class initialization that performs the registration below.
   */
  public static final EventEncoder INSTANCE = new EventEncoder();

  static {
    // Registers field number 1 of Protobuf with the default encoding mode when the class
    // loads.
    ProtoRegistry.register(
        ProtoRegistry.withProperty(Protobuf.class,
            AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
  }
}
