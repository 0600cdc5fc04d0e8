package unnamed;

public final class ResponseEncoder implements Encoder {
  @Override
  public final void encode(Object obj, Object ctx) {
    if (obj == null) {
      MessageOutput out = (MessageOutput) ctx;
      throw null;
    }
    throw new ClassCastException();
  }

  public static final ResponseEncoder INSTANCE = new ResponseEncoder();

  static {
    // Registers fields 1, 2 and 3 of ProtoMessage, all with the default mode, when the class
    // loads. The registration order follows the field numbers.
    ProtoRegistry.register(
        ProtoRegistry.propertyOf(ProtoMessage.class,
            new FieldEncoder(
                1,
                MessageMode.DEFAULT)));
    ProtoRegistry.register(
        ProtoRegistry.propertyOf(ProtoMessage.class,
            new FieldEncoder(
                2,
                MessageMode.DEFAULT)));
    ProtoRegistry.register(
        ProtoRegistry.propertyOf(ProtoMessage.class,
            new FieldEncoder(
                3,
                MessageMode.DEFAULT)));
  }
}
