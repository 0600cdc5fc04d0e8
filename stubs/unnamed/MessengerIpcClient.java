package unnamed;

import android.content.Context;

/** Stand-in for cloud-messaging MessengerIpcClient (getInstance, send; m next id). */
public class MessengerIpcClient {
    private static MessengerIpcClient instance;
    public int m;

    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            instance = new MessengerIpcClient();
        }
        return instance;
    }

    /**
     * Always fails; the real client sends the request to Play services.
     */
    public PendingTaskImpl send(TwoWayRequest request) {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
