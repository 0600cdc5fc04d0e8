/*
 * Immutable value pairing a capture frame rate with an SVC temporal layer count, compared field by
 * field.
 */
package unnamed;

public final class SvcCaptureConfig implements ConfigItem {
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public SvcCaptureConfig(float captureFrameRate, int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing exact classes makes any other ConfigItem type unequal.
        if (obj == null || SvcCaptureConfig.class != obj.getClass()) {
            return false;
        }
        SvcCaptureConfig svcCaptureConfig = (SvcCaptureConfig) obj;
        return this.captureFrameRate == svcCaptureConfig.captureFrameRate && this.svcTemporalLayerCount == svcCaptureConfig.svcTemporalLayerCount;
    }

    public final int hashCode() {
        // Example: rate 30.0f (hash 0x41F00000 = 1106247680) and 2 layers give (1106247680 + 527)
        // * 31 + 2, which wraps in int arithmetic to -66043949.
        return Integer.hashCode(this.svcTemporalLayerCount) + ((Float.hashCode(this.captureFrameRate) + 527) * 31);
    }

    public final String toString() {
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
