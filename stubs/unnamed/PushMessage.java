// Stand-in for Firebase Messaging's RemoteMessage: the message bundle, and the data map that is
// built from it on first use.
package unnamed;

import android.os.Bundle;

import java.util.Map;

public class PushMessage {
    public final Bundle bundle;
    public Map<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
