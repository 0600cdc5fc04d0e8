package unnamed;

/** Stand-in for merged BasicMessageChannel.Reply lambda (pigeon callbacks). */
public class PushHandler implements BasicMessageChannel.Reply {
    public final int kind;
    public final Object callback;

    public PushHandler(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
    }
}
