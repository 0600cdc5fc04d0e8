/*
 * Binds five CookieManager message channels on a messenger to a cookieManagerApi, or removes their
 * handlers when the api is null. Each channel gets a CookieHandler whose index, 0 to 4, follows
 * channel order: instance, setCookie, removeAllCookies, setAcceptThirdPartyCookies, getCookies.
 * All five share one codec.
 */
package unnamed;

public abstract class CookieManagerChannels {
    public static void setUp(BinaryMessenger binaryMessenger, CookieManagerApi cookieManagerApi) {
        // Throws NullPointerException on a null messenger before any channel is created.
        binaryMessenger.getClass();
        CameraLocationHandler cameraLocationHandler;
        MessageCodec codec;
        // The api's handler supplies the codec when both exist; otherwise a fresh StandardCodec is
        // used, including when the api is null.
        if (cookieManagerApi != null && (cameraLocationHandler = cookieManagerApi.handler) != null) {
            codec = cameraLocationHandler.delegate();
        } else {
            codec = new StandardCodec(0);
        }
        BasicMessageChannel instanceChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.instance", codec);
        if (cookieManagerApi != null) {
            instanceChannel.setMessageHandler(new CookieHandler(cookieManagerApi, 0));
        } else {
            // The same null test repeats for every channel, so either all five get handlers or
            // none do.
            instanceChannel.setMessageHandler(null);
        }
        BasicMessageChannel setCookieChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setCookie", codec);
        if (cookieManagerApi != null) {
            setCookieChannel.setMessageHandler(new CookieHandler(cookieManagerApi, 1));
        } else {
            setCookieChannel.setMessageHandler(null);
        }
        BasicMessageChannel removeAllCookiesChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.removeAllCookies", codec);
        if (cookieManagerApi != null) {
            removeAllCookiesChannel.setMessageHandler(new CookieHandler(cookieManagerApi, 2));
        } else {
            removeAllCookiesChannel.setMessageHandler(null);
        }
        BasicMessageChannel thirdPartyCookiesChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.setAcceptThirdPartyCookies", codec);
        if (cookieManagerApi != null) {
            thirdPartyCookiesChannel.setMessageHandler(new CookieHandler(cookieManagerApi, 3));
        } else {
            thirdPartyCookiesChannel.setMessageHandler(null);
        }
        BasicMessageChannel getCookiesChannel = new BasicMessageChannel(binaryMessenger, "dev.flutter.pigeon.webview_flutter_android.CookieManager.getCookies", codec);
        if (cookieManagerApi != null) {
            getCookiesChannel.setMessageHandler(new CookieHandler(cookieManagerApi, 4));
            // Returning here keeps the null branch below from also running for the last channel.
            return;
        }
        getCookiesChannel.setMessageHandler(null);
    }
}
