/*
 * Looks up a freshly built CacheKey in a shared one-entry LruCache, which is created on first use.
 * It returns null when there is no entry.
 */
package unnamed;

import android.util.LruCache;

public abstract class ResourceCache {
    public static LruCache cache;

    public static synchronized Resource getCached() {
        Resource resource;
        CacheKey locationKey = new CacheKey();
        // The synchronized static method already holds this same class lock, so this block takes
        // it again as a reentrant lock.
        synchronized (ResourceCache.class) {
            if (cache == null) {
                cache = new LruCache(1);
            }
            resource = (Resource) cache.get(locationKey);
        }
        return resource;
    }
}
