package unnamed;

import android.content.Intent;

/** A firebase-messaging service request: the intent handed to the service and its completer. */
public final class IntentHandler {
    public final Intent intent;
    public final TaskCompleter completer;

    public IntentHandler(Intent intent, TaskCompleter completer) {
        this.intent = intent;
        this.completer = completer;
    }
}
