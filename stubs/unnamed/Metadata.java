package unnamed;

/** Stand-in for firebase-messaging Metadata (getDefaultSenderId; c gmsVersionCode). */
public class Metadata {
    public static String getDefaultSenderId(FirebaseApp app) {
        return null;
    }

    public int c() {
        return 0;
    }
}
