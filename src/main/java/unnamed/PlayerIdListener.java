/*
 * Turns one player's state, playing and error callbacks into maps carrying its id and passes them
 * to PlayerRegistry.send, which delivers them on the main thread. Each callback builds a fresh map
 * through event, so maps sent earlier are never changed.
 */
package unnamed;

import java.util.HashMap;

/**
 * Sends one player's events to audio_player_events as maps tagged with the player id:
 * {id, event: "state", state: idle|buffering|ready|ended}, {id, event: "playing", playing} and
 * {id, event: "error", message}.
 */
public final class PlayerIdListener extends PlayerListenerAdapter {
    public final int id;

    public PlayerIdListener(int id) {
        this.id = id;
    }

    private HashMap<String, Object> event(String name) {
        HashMap<String, Object> event = new HashMap<>();
        event.put("id", id);
        event.put("event", name);
        return event;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        HashMap<String, Object> event = event("state");
        String[] names = {"idle", "buffering", "ready", "ended"};
        // States 1 to 4 map to the names in order, so 3 gives "ready"; any value outside that
        // range is reported as "idle".
        event.put("state", playbackState >= 1 && playbackState <= 4 ? names[playbackState - 1] : "idle");
        PlayerRegistry.send(event);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        HashMap<String, Object> event = event("playing");
        event.put("playing", isPlaying);
        PlayerRegistry.send(event);
    }

    @Override
    public void onPlayerError(PlaybackError error) {
        HashMap<String, Object> event = event("error");
        event.put("message", error.getMessage());
        PlayerRegistry.send(event);
    }
}
