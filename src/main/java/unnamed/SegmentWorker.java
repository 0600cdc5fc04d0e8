/*
 * Static holder shared by segment requests. context must be assigned before the first segment
 * runs, because the segmenter is built lazily from it.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * subject_segment state: the application context (set when the engine is attached), the worker
 * thread, and the segmenter, made on first use.
 */
public final class SegmentWorker {
    public static Context context;
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static SubjectSegmenter segmenter;

    private SegmentWorker() {
    }

    /** Called on the worker thread only. */
    static SubjectSegmenter segmenter() {
        // The null check and the assignment are not synchronized; a single instance relies on
        // every call coming from the one executor thread.
        if (segmenter == null) {
            segmenter = new SubjectSegmenter(context);
        }
        return segmenter;
    }
}
