package com.google.mlkit.vision.label;

/** Stand-in for ML Kit's ImageLabelerOptions: the default confidence threshold. */
public class ImageLabelerOptions {
    public static final ImageLabelerOptions DEFAULT_OPTIONS = new ImageLabelerOptions(0.5f);

    /**
     * The threshold is ignored here.
     */
    public ImageLabelerOptions(float confidenceThreshold) {
    }
}
