package unnamed;

/**
 * Singleton encoder that rejects every value. Loading the class registers five event bindings on
 * EncodableMessage, field numbers 1 to 5, each in default mode.
 */
public final class StandardEncoderRegistrar implements ValueEncoder {

  public static final StandardEncoderRegistrar INSTANCE = new StandardEncoderRegistrar();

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
  }
}
