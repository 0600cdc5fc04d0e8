package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.function.Supplier;

/** Stand-in for CameraX VideoEncoderConfigDefaultResolver (encoder config without profiles). */
public class FallbackRequest implements Supplier<Object> {
    public final String mimeType;
    public final Object inputTimebase;
    public final Size resolution;
    public final Range frameRate;

    /**
     * videoSpec and dynamicRange are ignored and no bitrate is set, though CameraX's resolver
     * derives one.
     */
    public FallbackRequest(String mimeType, SurfaceRequestCallback timebase, SizeSpec videoSpec, Size resolution, DynamicRangeInfo dynamicRange, Range frameRate) {
        this.mimeType = mimeType;
        this.inputTimebase = timebase;
        this.resolution = resolution;
        this.frameRate = frameRate;
    }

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
