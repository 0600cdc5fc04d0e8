package unnamed;

/**
 * gms tasks' two cancellation forwarders, merged into one class. Made with a TaskCompleter, it
 * cancels that completer's task when the token is canceled. Made with no argument, it listens on
 * the token's task and hands the cancellation request to its delegate.
 */
public final class CompleteForwarder implements OnSuccessListener {
    public final TaskCompleter completer;
    public CompleteForwarder delegate;

    public CompleteForwarder(TaskCompleter completer) {
        this.completer = completer;
    }

    public CompleteForwarder() {
        this.completer = null;
    }

    @Override
    public void onSuccess(Object result) {
        this.delegate.onCanceled();
    }

    public void onCanceled() {
        this.completer.taskSource.trySetCanceled();
    }
}
