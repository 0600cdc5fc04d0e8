package unnamed;

import android.content.Context;

/** Stand-in for media3 ExoPlayer.Builder: builds a player for the calling (main) thread. */
public final class ExoPlayerBuilder {
    private final Context context;

    public ExoPlayerBuilder(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ExoPlayerWrapper build() {
        // Can be called more than once here; media3's Builder allows only one build().
        return new ExoPlayerWrapper(context);
    }
}
