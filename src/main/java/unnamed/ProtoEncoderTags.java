/*
 * A singleton ObjectEncoder that registers descriptors for field tags 1 to 3 with ProtoRegistry
 * when the class loads. Its encode never writes anything.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoderTags implements ObjectEncoder {

   public static final ProtoEncoderTags INSTANCE;


   static {
      // INSTANCE is assigned first. Field tags 1, 2 and 3 are then built with default encoding and
      // each passed to ProtoRegistry.register.
      ProtoEncoderTags instance = new ProtoEncoderTags();
      INSTANCE = instance;
      Class<Protobuf> type1 = Protobuf.class;
      Protobuf.IntEncoding encoding1 = Protobuf.IntEncoding.DEFAULT;
      // Each descriptor is built from the tag and the default int encoding, paired with
      // Protobuf.class by withProperty, and registered at once. A failure here stops class
      // initialisation.
      ProtoRegistry.register(ProtoRegistry.withProperty(type1, AtProtobuf.builder().tag(1).intEncoding(encoding1).build()));
      Class<Protobuf> type2 = Protobuf.class;
      Protobuf.IntEncoding encoding2 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type2, AtProtobuf.builder().tag(2).intEncoding(encoding2).build()));
      Class<Protobuf> type3 = Protobuf.class;
      Protobuf.IntEncoding encoding3 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type3, AtProtobuf.builder().tag(3).intEncoding(encoding3).build()));
   }


   // every input fails: null with a NullPointerException, anything else with a ClassCastException
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         // The context is cast before the throw, so a null value with a context that is not an
         // ObjectEncoderContext fails with ClassCastException rather than NullPointerException.
         ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
