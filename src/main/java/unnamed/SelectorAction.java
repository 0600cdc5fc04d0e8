/*
 * Opens a MediaExtractor on the path and finds a video track with VideoTrimmer.findTrack. It
 * copies that track's format fields into a map and checks separately for an audio track. The
 * extractor is released in the finally block on every path, failures included.
 */
package unnamed;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.util.HashMap;

/**
 * The "info" job: reads the source's video track format and answers width, height, rotation,
 * durationUs, bitRate, frameRate, mime and hasAudio (values the container does not carry are
 * left out).
 */
public final class SelectorAction implements MediaOperation {
    public final int kind;
    public final String path;

    public SelectorAction(int kind, String path) {
        this.kind = kind;
        this.path = path;
    }

    @Override
    public Object run() throws Exception {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(path);
            Integer videoTrack = VideoTrimmer.findTrack(extractor, "video/");
            if (videoTrack == null) {
                // A file without a video track fails instead of answering a partial map.
                throw new IllegalStateException("no video track");
            }
            MediaFormat format = extractor.getTrackFormat(videoTrack);
            HashMap<String, Object> info = new HashMap<>();
            // Width and height are read unconditionally; MediaFormat.getInteger throws when a key
            // is absent.
            info.put("width", format.getInteger(MediaFormat.KEY_WIDTH));
            info.put("height", format.getInteger(MediaFormat.KEY_HEIGHT));
            // Rotation defaults to 0 when the format has no rotation-degrees key, so the map
            // always has it.
            info.put("rotation", format.containsKey("rotation-degrees") ? format.getInteger("rotation-degrees") : 0);
            info.put("mime", format.getString(MediaFormat.KEY_MIME));
            if (format.containsKey(MediaFormat.KEY_DURATION)) {
                info.put("durationUs", format.getLong(MediaFormat.KEY_DURATION));
            }
            if (format.containsKey(MediaFormat.KEY_BIT_RATE)) {
                info.put("bitRate", format.getInteger(MediaFormat.KEY_BIT_RATE));
            }
            if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
                // The frame rate can be stored as an integer or a float; getNumber reads either
                // form, and it is answered as a double.
                info.put("frameRate", format.getNumber(MediaFormat.KEY_FRAME_RATE).doubleValue());
            }
            // Only whether an audio track exists is reported; its format is not read.
            info.put("hasAudio", VideoTrimmer.findTrack(extractor, "audio/") != null);
            return info;
        } finally {
            extractor.release();
        }
    }
}
