package unnamed;

/** Stand-in for kotlinx Job.asListenableFuture completion lambda. */
public class JobCompletionHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object completer;

    public JobCompletionHandler(int mode, Object completer) {
        this.completer = completer;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        ResultFuture future = (ResultFuture) completer;
        if (cause == null) {
            future.set(null);
        } else {
            future.setException(cause);
        }
        return kotlin.Unit.INSTANCE;
    }
}
