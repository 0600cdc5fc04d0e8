package unnamed;

/**
 * Rejects every value. Its initializer registers mappings on OtherMessage for field numbers 3, 4
 * and 5 only.
 */
public final class ThirdEncoderRegistrar implements ValueEncoder {

  public static final ThirdEncoderRegistrar INSTANCE = new ThirdEncoderRegistrar();

  @Override
  public void encode(Object value, Object context) {
    // No value can be encoded by this registrar: null fails, every other value is rejected.
    if (value == null) {
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }

  static {
    ProtoRegistry.register(ProtoRegistry.mappingBinding(OtherMessage.class,
        new FieldMapping(3, EncodeOptions.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.mappingBinding(OtherMessage.class,
        new FieldMapping(4, EncodeOptions.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.mappingBinding(OtherMessage.class,
        new FieldMapping(5, EncodeOptions.DEFAULT)));
  }
}
