/*
 * Builds SERVICES once, at class load, from a fixed one-element list holding a DefaultLoader. Any
 * error while making that list becomes a ServiceConfigurationError. The iterator is wrapped in a
 * sequence that may be consumed only once and is then copied into a list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.SequencesKt;

public abstract class ServiceLoaderHelper {
    public static final Collection SERVICES;

    static {
        Iterator iterator;
        try {
            iterator = Arrays.asList(new DefaultLoader[]{new DefaultLoader()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
        iterator.getClass();
        SERVICES = SequencesKt.toList(new ConstrainedOnceSequence(new IteratorProvider(iterator)));
    }
}
