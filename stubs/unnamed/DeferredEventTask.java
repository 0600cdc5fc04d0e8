package unnamed;

/**
 * Stand-in for two merged library lambdas (first, second, third, kind): kind 1 is datatransport's
 * persist-and-schedule step, kind 10 CameraX VideoEncoderSession's configure resolver.
 */
public class DeferredEventTask implements Runnable, CompleterResolver {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredEventTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public Object shutdown(ResultFuture completer) {
        return "ConfigureVideoEncoderSession";
    }
}
