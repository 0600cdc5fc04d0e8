/*
 * Reads each sample through a duplicate of the caller's buffer, sliced at the given offset, so the
 * parent shadow writes it there. It then sets the caller's position to the offset and its limit to
 * the offset plus the size.
 */
package com.mitedex.client;

import android.media.MediaExtractor;
import java.nio.ByteBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaExtractor;

/**
 * Robolectric's media extractor, reading a sample as Android does: written at the offset that the
 * caller gives, with the buffer's position at that offset and its limit after the sample.
 * Registered in robolectric.properties for the tests and the start.
 */
@Implements(MediaExtractor.class)
public class ShadowExtractorAtOffset extends ShadowMediaExtractor {

    @Override
    @Implementation
    protected int readSampleData(ByteBuffer buffer, int offset) {
        ByteBuffer at = buffer.duplicate();
        at.limit(at.capacity()).position(offset);
        int size = super.readSampleData(at.slice(), 0);
        // A negative size leaves the caller's buffer as it was given.
        if (size >= 0) buffer.limit(offset + size).position(offset);
        return size;
    }
}
