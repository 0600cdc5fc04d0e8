/*
 * On listen, stores the sink in the static PlayerRegistry.events; on cancel, clears it. A new
 * listen replaces any earlier sink, and after a cancel none is left.
 */
package unnamed;

/**
 * The audio_player_events stream: while Dart listens, the events of the audio_player channel's
 * players, each tagged with its player id, go to this sink.
 */
public final class AudioPlayerStreamHandler implements EventChannel.StreamHandler {
    public final int kind;

    public AudioPlayerStreamHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        PlayerRegistry.events = events;
    }

    @Override
    public void onCancel(Object arguments) {
        PlayerRegistry.events = null;
    }
}
