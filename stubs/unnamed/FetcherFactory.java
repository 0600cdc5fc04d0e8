package unnamed;

/** Stand-in for Glide's DataRewinder.Factory: makes a rewinder (a Pipeline) for one data class. */
public interface FetcherFactory {
    Class getDataClass();

    Pipeline createFetcher(Object source);
}
