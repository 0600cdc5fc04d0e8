package unnamed;

import android.content.Context;

/** Stand-in for gms GoogleApi client (Rpc client); m = the Api. */
public class GoogleApi {
    public static final Object m = new Object();

    public GoogleApi(Context context, Object api, Object options, Object settings) {
    }
}
