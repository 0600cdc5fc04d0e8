package com.google.mlkit.vision.label;

import com.google.mlkit.vision.common.InputImage;

import java.util.Collections;

import unnamed.PendingTaskImpl;

/**
 * Plain stand-in for ML Kit's on-device image labeler: there is no labelling model here, so every
 * image gets a completed task with no labels. Its task type is the gms task stand-in
 * PendingTaskImpl.
 */
public class ImageLabeler {
    public PendingTaskImpl process(InputImage image) {
        // The image is never read; ML Kit runs its model on it.
        return new PendingTaskImpl(Collections.<ImageLabel>emptyList(), null);
    }
}
