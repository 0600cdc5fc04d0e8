/*
 * Holds the single background thread and the labeler that image labelling shares.
 */
package unnamed;

import com.google.mlkit.vision.label.ImageLabeler;
import com.google.mlkit.vision.label.ImageLabelerOptions;
import com.google.mlkit.vision.label.ImageLabeling;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** image_label's worker thread and its image labeler, made on first use. */
public final class LabelExecutor {
    /**
     * One thread, so labelling requests run one at a time in the order they are submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Kotlin's lazy defaults to synchronized mode, so the client is made only once even if the
     * first requests race.
     */
    public static final Lazy<ImageLabeler> labelerHolder = LazyKt.lazy(new Function0<ImageLabeler>() {
        @Override
        public ImageLabeler invoke() {
            return ImageLabeling.getClient(ImageLabelerOptions.DEFAULT_OPTIONS);
        }
    });

    private LabelExecutor() {
    }
}
