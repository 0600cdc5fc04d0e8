package unnamed;

import android.util.SparseArray;

/** Stand-in for media3 DefaultAnalyticsCollector: the event time of each event flag. */
public class AnalyticsDispatcher {
    public final SparseArray eventTimes = new SparseArray();
}
