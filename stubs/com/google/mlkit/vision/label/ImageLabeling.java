package com.google.mlkit.vision.label;

/** Stand-in for ML Kit's ImageLabeling client factory. */
public class ImageLabeling {
    public static ImageLabeler getClient(ImageLabelerOptions options) {
        // The options are ignored.
        return new ImageLabeler();
    }
}
