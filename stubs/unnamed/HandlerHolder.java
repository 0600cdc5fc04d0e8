package unnamed;

import android.os.Handler;

/** Stand-in for kotlinx-coroutines-android's HandlerContext: the handler it dispatches to. */
public class HandlerHolder {
    public Handler handler;
}
