package unnamed;

/**
 * The voice_recorder_levels stream: while Dart listens, the recorder's input level, in dBFS
 * (double, -160 for silence, at most one every 200 ms), goes to this sink.
 */
public final class VoiceRecorderLevelChannelHandler implements uv0.StreamHandler {

    @Override
    public void onListen(Object arguments, uv0.EventSink events) {
        AudioSessionManager.sessionListener = events;
    }

    @Override
    public void onCancel(Object arguments) {
        AudioSessionManager.sessionListener = null;
    }
}
