package unnamed;

/** Stand-in for merged BasicMessageChannel.Reply lambda (pigeon callbacks). */
public class PushHandler implements BasicMessageChannel.Reply {
    public PushHandler(int kind, Object callback) {
    }

    /**
     * The reply is dropped and the callback never runs, unlike pigeon handlers, which decode it
     * and call back.
     */
    @Override
    public void reply(Object reply) {
    }
}
