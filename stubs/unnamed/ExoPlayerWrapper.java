package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import java.io.IOException;

/**
 * Stand-in for media3's ExoPlayerImpl, playing one media item through android.media.MediaPlayer.
 * It is used from the thread that built it (the main thread); listeners hear of state changes
 * (Player.STATE_BUFFERING 2, STATE_READY 3, STATE_ENDED 4), of playing starting and stopping, and
 * of errors.
 */
public final class ExoPlayerWrapper implements AudioPlayer {
    private final Context context;
    private final Looper looper;
    private MediaPlayer mediaPlayer;
    private Uri uri;
    private OutputRouting routing;
    private float volume = 1f;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean playing;
    private int playbackState = 1;
    public boolean released;
    public final AudioBecomingNoisyManager playerControl;
    /** The wifi lock manager. */
    public final LockManager audioRenderer;
    /** The wake lock manager. */
    public final LockManager videoRenderer;
    public final PlayerListenerSet listeners = new PlayerListenerSet();

    ExoPlayerWrapper(Context context) {
        this.context = context;
        this.looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.playerControl = new AudioBecomingNoisyManager(context, this);
        this.audioRenderer = new LockManager(context, true);
        this.videoRenderer = new LockManager(context, false);
    }

    /** The player may only be used from the thread that built it. */
    public void ensureInitialized() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /**
     * handleAudioFocus is ignored, so no audio focus is ever requested, unlike media3 when it is
     * true.
     */
    public void setOutputRouting(OutputRouting routing, boolean handleAudioFocus) {
        ensureInitialized();
        this.routing = routing;
        if (mediaPlayer != null) {
            mediaPlayer.setAudioAttributes(routing.toPlatform());
        }
    }

    public void setMediaSource(MediaEntry item) {
        ensureInitialized();
        this.uri = item.config != null ? item.config.uri : null;
    }

    public void prepare() {
        ensureInitialized();
        if (released || uri == null) {
            return;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        prepared = false;
        playbackInfo.playbackError = null;
        setPlaying(false);
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        if (routing != null) {
            player.setAudioAttributes(routing.toPlatform());
        }
        player.setVolume(volume, volume);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                setState(3);
                if (playWhenReady) {
                    mp.start();
                    setPlaying(true);
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                setPlaying(false);
                setState(4);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    fail(new PlaybackError("MediaPlayer error " + what + "/" + extra, null, 1000));
                }
                return true;
            }
        });
        setState(2);
        try {
            player.setDataSource(context, uri);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            fail(new PlaybackError("Source error", e, 2000));
        }
    }

    public void play(boolean playWhenReady) {
        ensureInitialized();
        this.playWhenReady = playWhenReady;
        if (mediaPlayer == null || !prepared) {
            return;
        }
        if (playWhenReady) {
            // Playing again after the end restarts from position 0 here; media3 stays ended until
            // a seek.
            if (playbackState == 4) {
                mediaPlayer.seekTo(0);
                setState(3);
            }
            mediaPlayer.start();
            setPlaying(true);
        } else if (playing) {
            mediaPlayer.pause();
            setPlaying(false);
        }
    }

    public void setVolume(float volume) {
        ensureInitialized();
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(this.volume, this.volume);
        }
    }

    public void seek(int mediaItemIndex, long positionMs) {
        ensureInitialized();
        // mediaItemIndex is ignored and a seek before preparation is dropped, where media3 keeps
        // it pending; a seek from the end goes straight to ready (3), where media3 passes through
        // buffering.
        if (mediaPlayer != null && prepared) {
            mediaPlayer.seekTo((int) Math.max(0L, positionMs));
            if (playbackState == 4) {
                setState(3);
            }
        }
    }

    /** One media item is played, so the current index is always 0. */
    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public long getDuration() {
        if (mediaPlayer == null || !prepared) {
            return -9223372036854775807L;
        }
        return mediaPlayer.getDuration();
    }

    @Override
    public void removeListener(PlayerListener listener) {
        listeners.removeListener(listener);
    }

    public void release() {
        if (released) {
            return;
        }
        released = true;
        playerControl.setPlayWhenReady(false);
        audioRenderer.applyDisabled(false, false);
        videoRenderer.applyDisabled(false, false);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        listeners.clear();
    }

    private void fail(PlaybackError error) {
        playbackInfo.playbackError = error;
        prepared = false;
        setPlaying(false);
        setState(1);
        for (PlayerListener listener : listeners.snapshot()) {
            listener.onPlayerError(error);
        }
    }

    private void setState(int state) {
        if (state == playbackState) {
            return;
        }
        playbackState = state;
        for (PlayerListener listener : listeners.snapshot()) {
            listener.onPlaybackStateChanged(state);
        }
    }

    private void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        audioRenderer.setStayAwake(playing);
        videoRenderer.setStayAwake(playing);
        for (PlayerListener listener : listeners.snapshot()) {
            listener.onIsPlayingChanged(playing);
        }
    }

    /** Stand-in for ExoPlayerImpl's PlaybackInfo: the error and the playback suppression. */
    public static final class PlaybackInfo {
        public PlaybackError playbackError;
        public int suppressionReason;
    }

    public final PlaybackInfo playbackInfo = new PlaybackInfo();

    /** getCurrentTimeline: this stand-in has no timeline; its playback info stands for the current state. */
    public Object currentState() {
        return playbackInfo;
    }

    /** The media is played as one stream, with no track groups to tell about. */
    public TrackSet getCurrentTracks() {
        return TrackSet.EMPTY;
    }

    public int getPlaybackState() {
        return playbackState;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** getVideoSize: MediaPlayer reports no video size to this stand-in, so it stays unknown. */
    public VideoSizeInfo videoSize = VideoSizeInfo.UNKNOWN;
    /** getVideoFormat: null while no video format is known. */
    public FormatInfo videoFormat;

    /** getCurrentPosition in milliseconds; 0 before preparation. */
    public long getCurrentTime() {
        if (mediaPlayer == null || !prepared) {
            return 0;
        }
        return mediaPlayer.getCurrentPosition();
    }
}
