package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the pigeon message handlers of FocusMeteringActionBuilder; index picks the method
 * (0 pigeon_defaultConstructor, 1 withMode, 2 addPoint, 3 addPointWithMode, 4 disableAutoCancel,
 * 5 build). CameraX is not part of this build, so each message gets pigeon's error reply.
 */
public final class MessageHandlerAdapter implements BasicMessageChannel.MessageHandler {
    public final ApiHandle api;
    public final int index;

    public MessageHandlerAdapter(ApiHandle api, int index) {
        this.api = api;
        this.index = index;
    }

    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        reply.reply(Arrays.asList("UnsupportedOperationException", "FocusMeteringActionBuilder method " + this.index + " is not available: CameraX is not part of this build", null));
    }
}
