package unnamed;

/**
 * Stand-in for two merged library lambdas (first, second, third, kind): kind 1 is datatransport's
 * persist-and-schedule step, kind 10 CameraX VideoEncoderSession's configure resolver.
 */
public class DeferredEventTask implements Runnable, CompleterResolver {
    public DeferredEventTask(Object first, Object second, Object third, int kind) {
    }

    /**
     * Empty here; the datatransport step persists the event and then schedules its upload.
     */
    @Override
    public void run() {
    }

    @Override
    public Object shutdown(ResultFuture completer) {
        return "ConfigureVideoEncoderSession";
    }
}
