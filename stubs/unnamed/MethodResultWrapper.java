package unnamed;

/**
 * Stand-in for the Result that Flutter's MethodChannel hands to a handler for each incoming call:
 * it passes the one reply on to the caller and refuses a second one, as Flutter does.
 */
public class MethodResultWrapper implements MethodResult {
    private final MethodResult reply;
    private boolean replied;

    public MethodResultWrapper(MethodResult reply) {
        this.reply = reply;
    }

    /** The reply this wrapper passes on to. */
    public MethodResult delegate() {
        return reply;
    }

    private synchronized void once() {
        if (replied) throw new IllegalStateException("Reply already submitted");
        replied = true;
    }

    @Override
    public void success(Object result) {
        once();
        if (reply != null) reply.success(result);
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        once();
        if (reply != null) reply.error(errorCode, errorMessage, errorDetails);
    }

    @Override
    public void notImplemented() {
        once();
        if (reply != null) reply.notImplemented();
    }
}
