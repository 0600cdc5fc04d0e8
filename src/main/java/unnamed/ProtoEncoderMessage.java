package unnamed;

public final class ProtoEncoderMessage implements Encoder {

   public static final ProtoEncoderMessage INSTANCE;


   static {
      // INSTANCE is assigned before fields 3, 4 and 5 are built with default mode and each passed
      // to CommonUtils.finish.
      ProtoEncoderMessage instance = new ProtoEncoderMessage();
      INSTANCE = instance;
      Class<EncodableMessage> type1 = EncodableMessage.class;
      EncodingMode mode1 = EncodingMode.DEFAULT;
      CommonUtils.finish(CommonUtils.messageField(type1, new EventFactory(3, mode1)));
      Class<EncodableMessage> type2 = EncodableMessage.class;
      EncodingMode mode2 = EncodingMode.DEFAULT;
      CommonUtils.finish(CommonUtils.messageField(type2, new EventFactory(4, mode2)));
      Class<EncodableMessage> type3 = EncodableMessage.class;
      EncodingMode mode3 = EncodingMode.DEFAULT;
      CommonUtils.finish(CommonUtils.messageField(type3, new EventFactory(5, mode3)));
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
