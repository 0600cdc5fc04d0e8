package unnamed;

public final class ProtoEncoderMappings implements Encoder {

   public static final ProtoEncoderMappings INSTANCE;


   static {
      // INSTANCE is assigned first. Eleven field mappings, numbered 1 through 11 and all using the
      // default encoding, are then built one after another when the class loads. Each is passed to
      // CommonUtils.finish and none is kept by this class. Adding a twelfth field means adding one
      // more block with the next number; skipping a number leaves that field out.
      ProtoEncoderMappings instance = new ProtoEncoderMappings();
      INSTANCE = instance;
      Class<FieldSpec> type1 = FieldSpec.class;
      FieldSpecEncoding encoding1 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type1, new FieldMapping(1, encoding1)));
      Class<FieldSpec> type2 = FieldSpec.class;
      FieldSpecEncoding encoding2 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type2, new FieldMapping(2, encoding2)));
      Class<FieldSpec> type3 = FieldSpec.class;
      FieldSpecEncoding encoding3 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type3, new FieldMapping(3, encoding3)));
      Class<FieldSpec> type4 = FieldSpec.class;
      FieldSpecEncoding encoding4 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type4, new FieldMapping(4, encoding4)));
      Class<FieldSpec> type5 = FieldSpec.class;
      FieldSpecEncoding encoding5 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type5, new FieldMapping(5, encoding5)));
      Class<FieldSpec> type6 = FieldSpec.class;
      FieldSpecEncoding encoding6 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type6, new FieldMapping(6, encoding6)));
      Class<FieldSpec> type7 = FieldSpec.class;
      FieldSpecEncoding encoding7 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type7, new FieldMapping(7, encoding7)));
      Class<FieldSpec> type8 = FieldSpec.class;
      FieldSpecEncoding encoding8 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type8, new FieldMapping(8, encoding8)));
      Class<FieldSpec> type9 = FieldSpec.class;
      FieldSpecEncoding encoding9 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type9, new FieldMapping(9, encoding9)));
      Class<FieldSpec> type10 = FieldSpec.class;
      FieldSpecEncoding encoding10 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type10, new FieldMapping(10, encoding10)));
      Class<FieldSpec> type11 = FieldSpec.class;
      FieldSpecEncoding encoding11 = FieldSpecEncoding.DEFAULT;
      CommonUtils.finish(CommonUtils.mappingField(type11, new FieldMapping(11, encoding11)));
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
