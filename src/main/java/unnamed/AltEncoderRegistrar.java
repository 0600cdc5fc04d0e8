package unnamed;

/**
 * Rejects every value like the other registrars, but registers field bindings on ProtoMessage,
 * numbers 1 and 2.
 */
public final class AltEncoderRegistrar implements ValueEncoder {

  public static final AltEncoderRegistrar INSTANCE = new AltEncoderRegistrar();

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
    ProtoRegistry.register(ProtoRegistry.fieldBinding(ProtoMessage.class,
        new ProtoBinding(1, MessageMode.DEFAULT)));

    ProtoRegistry.register(ProtoRegistry.fieldBinding(ProtoMessage.class,
        new ProtoBinding(2, MessageMode.DEFAULT)));
  }
}
