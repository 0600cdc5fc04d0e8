package unnamed;

import android.content.Context;

/** Stand-in for gms GoogleApi client (Rpc client); m = the Api. */
public class uw3 {
    public static final Object m = new Object();

    public uw3(Context context, Object api, Object options, Object settings) {
    }
}
