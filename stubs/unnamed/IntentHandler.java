package unnamed;

import android.content.Intent;

/** A firebase-messaging service request: the intent handed to the service and its completer. */
public final class IntentHandler {
    public Intent intent;
    public TaskCompleter completer;
}
