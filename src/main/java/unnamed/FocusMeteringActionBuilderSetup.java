/*
 * Binds six Pigeon message channels for the focus-metering action builder on the given messenger,
 * or clears their handlers. With an api, all six channels share one codec from the api's factory,
 * and each gets a MessageHandlerAdapter holding the api and its own index. With a null api, every
 * channel's handler is set to null. The channel names and the index order are the only things that
 * tell the operations apart.
 */
package unnamed;

/** Registers the Pigeon message handlers of FocusMeteringActionBuilder. */
public abstract class FocusMeteringActionBuilderSetup {

  public static void setUp(BinaryMessenger messenger, ApiHandle api) {
    MessageCodec codec;
    // Without an api the codec is a new StandardCodec, so the channels still get a codec while
    // their handlers are being removed.
    if (api != null) {
      codec = api.codecFactory.create();
    } else {
      codec = new StandardCodec(1);
    }

    BasicMessageChannel defaultConstructorChannel = new BasicMessageChannel(messenger,
        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.pigeon_defaultConstructor", codec);
    // The indexes 0 to 5 follow the channel order and are all distinct, so a channel added or
    // reordered needs an index that no other channel uses.
    defaultConstructorChannel.setMessageHandler(api != null ? new MessageHandlerAdapter(api, 0) : null);

    BasicMessageChannel withModeChannel = new BasicMessageChannel(messenger,
        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.withMode", codec);
    withModeChannel.setMessageHandler(api != null ? new MessageHandlerAdapter(api, 1) : null);

    BasicMessageChannel addPointChannel = new BasicMessageChannel(messenger,
        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPoint", codec);
    addPointChannel.setMessageHandler(api != null ? new MessageHandlerAdapter(api, 2) : null);

    BasicMessageChannel addPointWithModeChannel = new BasicMessageChannel(messenger,
        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.addPointWithMode", codec);
    addPointWithModeChannel.setMessageHandler(api != null ? new MessageHandlerAdapter(api, 3) : null);

    BasicMessageChannel disableAutoCancelChannel = new BasicMessageChannel(messenger,
        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.disableAutoCancel", codec);
    disableAutoCancelChannel.setMessageHandler(api != null ? new MessageHandlerAdapter(api, 4) : null);

    BasicMessageChannel buildChannel = new BasicMessageChannel(messenger,
        "dev.flutter.pigeon.camera_android_camerax.FocusMeteringActionBuilder.build", codec);
    buildChannel.setMessageHandler(api != null ? new MessageHandlerAdapter(api, 5) : null);
  }
}
