package unnamed;

import android.media.MediaCodec;

import java.util.HashSet;

/** Stand-in for media3 LoudnessCodecController (API 35): the platform controller and its codecs. */
public class DartEntrypointConfig {
    public Object controller;
    public Object codecs = new HashSet<MediaCodec>();

    public void removeCodec(MediaCodec codec) {
        ((HashSet) codecs).remove(codec);
        if (controller != null && android.os.Build.VERSION.SDK_INT >= 35) {
            ((android.media.LoudnessCodecController) controller).removeMediaCodec(codec);
        }
    }
}
