package unnamed;

import android.content.Context;

/** Stand-in for cloud-messaging MessengerIpcClient (g getInstance, m next id, h send). */
public class pq5 {
    private static pq5 instance;
    public int m;

    public static synchronized pq5 g(Context context) {
        if (instance == null) {
            instance = new pq5();
        }
        return instance;
    }

    public PendingTaskImpl h(zm5 request) {
        return Tasks.forException(new java.io.IOException("SERVICE_NOT_AVAILABLE"));
    }
}
