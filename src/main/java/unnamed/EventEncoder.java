package unnamed;

public final class EventEncoder implements Encoder {
  @Override
  public final void encode(Object obj, Object ctx) {
    if (obj == null) {
      MessageOutput out = (MessageOutput) ctx;
      throw null;
    }
    throw new ClassCastException();
  }

  public static final EventEncoder INSTANCE = new EventEncoder();

  static {
    // Registers field number 1 of EncodableMessage with the default encoding mode when the class
    // loads.
    ProtoRegistry.register(
        ProtoRegistry.fieldOf(EncodableMessage.class,
            new EventFactory(
                1,
                EncodingMode.DEFAULT)));
  }
}
