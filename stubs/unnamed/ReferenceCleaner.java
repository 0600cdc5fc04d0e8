package unnamed;

/**
 * Stand-in for webview_flutter's pigeon instance manager (AndroidWebkitLibraryPigeonInstanceManager)
 * as its finalized-instance cleanup reads it. Fields are untyped; the cleanup task casts them.
 */
public class ReferenceCleaner {
    public boolean stopped;
    public Object referenceQueue = new java.lang.ref.ReferenceQueue<Object>();
    public Object idsByReference = new java.util.HashMap<Object, Long>();
    public Object weakInstances = new java.util.HashMap<Long, Object>();
    public Object strongInstances = new java.util.HashMap<Long, Object>();
    public Object finalizationListener;
    public Object handler;
    public Object releaseTask;
    public long releaseInterval = 3000L;

    /** stopFinalizationListener: stops the periodic release and forgets every instance. */
    public void cleanup() {
        stopped = true;
        ((java.util.HashMap) idsByReference).clear();
        ((java.util.HashMap) weakInstances).clear();
        ((java.util.HashMap) strongInstances).clear();
    }
}
