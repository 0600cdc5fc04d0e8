package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoderMessageSingle implements ObjectEncoder {

   public static final ProtoEncoderMessageSingle INSTANCE;


   static {
      // INSTANCE is assigned before field 1 is built with default mode and passed to
      // ProtoRegistry.register.
      ProtoEncoderMessageSingle instance = new ProtoEncoderMessageSingle();
      INSTANCE = instance;
      Class<Protobuf> type = Protobuf.class;
      Protobuf.IntEncoding mode = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type, AtProtobuf.builder().tag(1).intEncoding(mode).build()));
   }


   // every input fails: null with a NullPointerException, anything else with a ClassCastException
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
