package unnamed;

/** Stand-in for pigeon's BasicMessageChannel reply handler (merged by kind); the reply is dropped. */
public class ReplyAdapter implements BasicMessageChannel.Reply {
    public ReplyAdapter(int kind, Object callback) {
    }

    @Override
    public void reply(Object reply) {
    }
}
