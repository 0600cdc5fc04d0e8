package unnamed;

import android.os.Bundle;

import java.util.concurrent.ExecutionException;

/** Stand-in for firebase-messaging GmsRpc (a app, c Rpc, q = setDefaultAttributesToBundle). */
public class GmsRpc {
    public FirebaseApp a;
    public Rpc c;

    public void q(String senderId, Bundle extras, boolean installationIdEnabled) throws InterruptedException, ExecutionException {
    }
}
