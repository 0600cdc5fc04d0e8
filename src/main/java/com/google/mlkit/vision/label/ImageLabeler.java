package com.google.mlkit.vision.label;

import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

import unnamed.PendingTaskImpl;

/**
 * Plain stand-in for ML Kit's on-device image labeler: there is no labelling model here, so every
 * image gets a completed task with no labels. It is kept with the sources because its task type
 * (PendingTaskImpl) is the app's copy of the gms task.
 */
public class ImageLabeler {
    public PendingTaskImpl process(InputImage image) {
        return new PendingTaskImpl(Collections.<ImageLabel>emptyList(), null);
    }
}
