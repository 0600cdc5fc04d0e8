package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.function.Supplier;

/** Stand-in for CameraX VideoEncoderConfigVideoProfileResolver (encoder config from profiles). */
public class CodecSurfaceRequest implements Supplier<Object> {
    public final String mimeType;
    public final Object inputTimebase;
    public final Size resolution;
    public final Range frameRate;

    public CodecSurfaceRequest(String mimeType, SurfaceRequestCallback timebase, SizeSpec videoSpec, Size resolution, ProfileSet profiles, DynamicRangeInfo dynamicRange, Range frameRate) {
        this.mimeType = mimeType;
        this.inputTimebase = timebase;
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

    /**
     * Ignores the profiles, video spec and dynamic range, from which CameraX derives bitrate and
     * profile.
     */
    @Override
    public Object get() {
        EncoderSettings settings = new EncoderSettings();
        settings.mimeType = mimeType;
        settings.inputTimebase = inputTimebase;
        settings.resolution = resolution;
        settings.frameRate = frameRate != null ? ((Number) frameRate.getUpper()).intValue() : 30;
        return settings;
    }
}
