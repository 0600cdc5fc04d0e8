package unnamed;

public final class ProtoEncoder implements ValueEncoder {

  /**
   * Shared instance.
   */
  public static final ProtoEncoder INSTANCE = new ProtoEncoder();

  static {
    // Three FieldMapping entries, numbered 1 to 3, are registered for OtherMessage once, when this
    // class loads.
    HashUtil.register(HashUtil.pairOf(OtherMessage.class, new FieldMapping(1, EncodeOptions.DEFAULT)));
    HashUtil.register(HashUtil.pairOf(OtherMessage.class, new FieldMapping(2, EncodeOptions.DEFAULT)));
    HashUtil.register(HashUtil.pairOf(OtherMessage.class, new FieldMapping(3, EncodeOptions.DEFAULT)));
  }

  @Override
  public final void encode(Object message, Object context) {
    // Every call throws: a null message raises NullPointerException, and any other message raises
    // ClassCastException.
    if (message == null) {
      EncoderContext encoderContext = (EncoderContext) context;
      throw null;
    }
    throw new ClassCastException();
  }
}
