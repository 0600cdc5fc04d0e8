/*
 * Holds the decoder's inputs, each set once in the constructor; the samples list is kept by
 * reference, so changes the caller makes to it later are seen here.
 */
package unnamed;

import android.media.MediaFormat;

import java.util.ArrayList;

/**
 * What a frame decoder (CodecWrapper kind 4) needs: the MIME type, the frame size, the samples'
 * times (SampleEntry, milliseconds, decode order) and optionally a ready MediaFormat.
 */
public final class CodecConfig {
    public final String mimeType;
    public final int width;
    public final int height;
    public final ArrayList<SampleEntry> samples;
    /**
     * May be null when no ready format is given.
     */
    public final MediaFormat format;

    public CodecConfig(String mimeType, int width, int height, ArrayList<SampleEntry> samples, MediaFormat format) {
        this.mimeType = mimeType;
        this.width = width;
        this.height = height;
        this.samples = samples;
        this.format = format;
    }
}
