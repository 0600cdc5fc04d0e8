package unnamed;

import android.media.AudioAttributes;

/** Stand-in for media3 AudioAttributes: content type and usage (same values as the platform's). */
public final class OutputRouting {
    public final int contentType;
    public final int usage;

    public OutputRouting(int contentType, int usage) {
        this.contentType = contentType;
        this.usage = usage;
    }

    /**
     * Only content type and usage are set here, while media3 also passes its flags and, on newer
     * API levels, the allowed capture policy.
     */
    public AudioAttributes toPlatform() {
        return new AudioAttributes.Builder().setContentType(contentType).setUsage(usage).build();
    }
}
