package unnamed;

public final class ProtoEncoderMessageSingle implements Encoder {

   public static final ProtoEncoderMessageSingle INSTANCE;


   static {
      // INSTANCE is assigned before field 1 is built with default mode and passed to
      // CommonUtils.finish.
      ProtoEncoderMessageSingle instance = new ProtoEncoderMessageSingle();
      INSTANCE = instance;
      Class<EncodableMessage> type = EncodableMessage.class;
      EncodingMode mode = EncodingMode.DEFAULT;
      CommonUtils.finish(CommonUtils.messageField(type, new EventFactory(1, mode)));
   }


   // every input fails: null with a NullPointerException, anything else with a ClassCastException
   @Override
   public final void encode(Object value, Object context) {
      if (value == null) {
         EncoderContext encoderContext = (EncoderContext) context;
         throw null;
      }
      throw new ClassCastException();
   }
}
