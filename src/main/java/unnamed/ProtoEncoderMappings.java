/*
 * A singleton ObjectEncoder whose loading registers protobuf field descriptors with ProtoRegistry.
 * Its own encode never writes anything. Any failure in the registrations makes class
 * initialisation fail, so neither INSTANCE nor the encoder can be used afterwards.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ProtoEncoderMappings implements ObjectEncoder {

   public static final ProtoEncoderMappings INSTANCE;


   static {
      // INSTANCE is assigned first. Eleven field mappings, numbered 1 through 11 and all using the
      // default encoding, are then built one after another when the class loads. Each is passed to
      // ProtoRegistry.register and none is kept by this class. Adding a twelfth field means adding one
      // more block with the next number; skipping a number leaves that field out.
      ProtoEncoderMappings instance = new ProtoEncoderMappings();
      // This is assigned before the registrations, so INSTANCE is already set if any registration
      // step reads it.
      INSTANCE = instance;
      Class<Protobuf> type1 = Protobuf.class;
      Protobuf.IntEncoding encoding1 = Protobuf.IntEncoding.DEFAULT;
      // Each descriptor is built by setting the tag and then the int encoding, and is then paired
      // with Protobuf.class by withProperty. The locals in each block hold the same class and
      // encoding and are not used again.
      ProtoRegistry.register(ProtoRegistry.withProperty(type1, AtProtobuf.builder().tag(1).intEncoding(encoding1).build()));
      Class<Protobuf> type2 = Protobuf.class;
      Protobuf.IntEncoding encoding2 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type2, AtProtobuf.builder().tag(2).intEncoding(encoding2).build()));
      Class<Protobuf> type3 = Protobuf.class;
      Protobuf.IntEncoding encoding3 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type3, AtProtobuf.builder().tag(3).intEncoding(encoding3).build()));
      Class<Protobuf> type4 = Protobuf.class;
      Protobuf.IntEncoding encoding4 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type4, AtProtobuf.builder().tag(4).intEncoding(encoding4).build()));
      Class<Protobuf> type5 = Protobuf.class;
      Protobuf.IntEncoding encoding5 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type5, AtProtobuf.builder().tag(5).intEncoding(encoding5).build()));
      Class<Protobuf> type6 = Protobuf.class;
      Protobuf.IntEncoding encoding6 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type6, AtProtobuf.builder().tag(6).intEncoding(encoding6).build()));
      Class<Protobuf> type7 = Protobuf.class;
      Protobuf.IntEncoding encoding7 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type7, AtProtobuf.builder().tag(7).intEncoding(encoding7).build()));
      Class<Protobuf> type8 = Protobuf.class;
      Protobuf.IntEncoding encoding8 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type8, AtProtobuf.builder().tag(8).intEncoding(encoding8).build()));
      Class<Protobuf> type9 = Protobuf.class;
      Protobuf.IntEncoding encoding9 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type9, AtProtobuf.builder().tag(9).intEncoding(encoding9).build()));
      Class<Protobuf> type10 = Protobuf.class;
      Protobuf.IntEncoding encoding10 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type10, AtProtobuf.builder().tag(10).intEncoding(encoding10).build()));
      Class<Protobuf> type11 = Protobuf.class;
      Protobuf.IntEncoding encoding11 = Protobuf.IntEncoding.DEFAULT;
      ProtoRegistry.register(ProtoRegistry.withProperty(type11, AtProtobuf.builder().tag(11).intEncoding(encoding11).build()));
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
      // A non-null value is never inspected, so its type makes no difference.
      throw new ClassCastException();
   }
}
