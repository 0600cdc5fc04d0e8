/*
 * Plain static fields without locking; both stay null until something assigns them.
 */
package unnamed;

/**
 * The last link the app was opened with, kept until Dart takes it ("takeLink"), and the
 * telegram_links channel that tells Dart a link arrived ("linkReceived").
 */
public final class TelegramLinksState {
    public static String pendingLink;
    public static MethodChannel channel;

    private TelegramLinksState() {
    }
}
