package unnamed;

/** Stand-in for firebase-messaging Metadata (b getDefaultSenderId, c gmsVersionCode). */
public class g32 {
    public static String b(x11 app) {
        return null;
    }

    public int c() {
        return 0;
    }
}
