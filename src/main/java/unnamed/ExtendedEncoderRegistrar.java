package unnamed;

/**
 * Singleton encoder that rejects every value. Its class initializer registers six event bindings
 * on EncodableMessage, field numbers 1 to 6, all in default mode.
 */
public final class ExtendedEncoderRegistrar implements ValueEncoder {

  public static final ExtendedEncoderRegistrar INSTANCE = new ExtendedEncoderRegistrar();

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
    // Registration runs once, when the class is first initialized. Reading INSTANCE is enough to
    // trigger it.
    ProtoRegistry.register(ProtoRegistry.eventBinding(EncodableMessage.class,
        new EventFactory(1, EncodingMode.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.eventBinding(EncodableMessage.class,
        new EventFactory(2, EncodingMode.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.eventBinding(EncodableMessage.class,
        new EventFactory(3, EncodingMode.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.eventBinding(EncodableMessage.class,
        new EventFactory(4, EncodingMode.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.eventBinding(EncodableMessage.class,
        new EventFactory(5, EncodingMode.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.eventBinding(EncodableMessage.class,
        new EventFactory(6, EncodingMode.DEFAULT)));
  }
}
