package unnamed;

/**
 * The voice_recorder_levels stream: while Dart listens, the recorder's input level, in dBFS
 * (double, -160 for silence, at most one every 200 ms), goes to this sink.
 */
public final class VoiceRecorderLevelChannelHandler implements EventChannel.StreamHandler {

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        AudioSessionManager.sessionListener = events;
    }

    @Override
    public void onCancel(Object arguments) {
        AudioSessionManager.sessionListener = null;
    }
}
