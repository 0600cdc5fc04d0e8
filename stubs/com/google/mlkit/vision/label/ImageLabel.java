package com.google.mlkit.vision.label;

/** Stand-in for ML Kit's ImageLabel: one label's text. */
public class ImageLabel {
    private String text;

    public String getText() {
        // Always null, because nothing sets text.
        return text;
    }
}
