package unnamed;

/** Stand-in for Glide's MemoryCache. */
public class MemoryCacheStore {
}
