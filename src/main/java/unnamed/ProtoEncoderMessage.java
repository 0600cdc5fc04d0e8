/*
 * A singleton ObjectEncoder that registers protobuf field descriptors with ProtoRegistry when the
 * class loads. Its own encode never writes anything.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoderMessage implements ObjectEncoder {

   public static final ProtoEncoderMessage INSTANCE;


   static {
      // INSTANCE is assigned before fields 3, 4 and 5 are built with default mode and each passed
      // to ProtoRegistry.register.
      ProtoEncoderMessage instance = new ProtoEncoderMessage();
      // This is assigned before the registrations, so the field is already set if a registration
      // step reads it.
      INSTANCE = instance;
      Class<Protobuf> type1 = Protobuf.class;
      Protobuf.IntEncoding mode1 = Protobuf.IntEncoding.DEFAULT;
      // The tags are 3, 4 and 5 rather than starting at 1; each is built, paired with
      // Protobuf.class and registered before the next.
      ProtoRegistry.register(ProtoRegistry.withProperty(type1, AtProtobuf.builder().tag(3).intEncoding(mode1).build()));
      Class<Protobuf> type2 = Protobuf.class;
      Protobuf.IntEncoding mode2 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type2, AtProtobuf.builder().tag(4).intEncoding(mode2).build()));
      Class<Protobuf> type3 = Protobuf.class;
      Protobuf.IntEncoding mode3 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type3, AtProtobuf.builder().tag(5).intEncoding(mode3).build()));
   }


   // every input fails: null with a NullPointerException, anything else with a ClassCastException
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         // The context is cast first, so a null value with a context of another type fails with
         // ClassCastException instead.
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
