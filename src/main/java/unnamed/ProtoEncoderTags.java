package unnamed;

/**
 * Instances are stateless; callers share the single INSTANCE.
 */
public final class ProtoEncoderTags implements Encoder {

   public static final ProtoEncoderTags INSTANCE;


   static {
      // INSTANCE is assigned first. Field tags 1, 2 and 3 are then built with default encoding and
      // each passed to CommonUtils.finish.
      ProtoEncoderTags instance = new ProtoEncoderTags();
      INSTANCE = instance;
      Class<ProtoTag> type1 = ProtoTag.class;
      ProtoTagEncoding encoding1 = ProtoTagEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.tagField(type1, new ProtoTagImpl(1, encoding1)));
      Class<ProtoTag> type2 = ProtoTag.class;
      ProtoTagEncoding encoding2 = ProtoTagEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.tagField(type2, new ProtoTagImpl(2, encoding2)));
      Class<ProtoTag> type3 = ProtoTag.class;
      ProtoTagEncoding encoding3 = ProtoTagEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.tagField(type3, new ProtoTagImpl(3, encoding3)));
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
