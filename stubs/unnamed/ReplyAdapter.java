package unnamed;

/** Stand-in for pigeon's BasicMessageChannel reply handler (merged by kind); the reply is dropped. */
public class ReplyAdapter implements BasicMessageChannel.Reply {
    public final int kind;
    public final Object callback;

    public ReplyAdapter(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void reply(Object reply) {
    }
}
