package unnamed;

/** Stand-in for webview pigeon CookieManager message handlers (0 instance, 1 setCookie, 2 removeAllCookies, 3 setAcceptThirdPartyCookies, 4 getCookies). */
public class CookieHandler implements BasicMessageChannel.MessageHandler {
    public final CookieManagerApi api;
    public final int operation;

    public CookieHandler(CookieManagerApi api, int operation) {
        this.api = api;
        this.operation = operation;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        // Replies null without calling the api, whereas pigeon handlers run the operation first.
        reply.reply(java.util.Collections.singletonList(null));
    }
}
