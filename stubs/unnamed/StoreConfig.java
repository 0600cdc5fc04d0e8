package unnamed;

/** Stand-in for datatransport EventStoreConfig. */
public class StoreConfig {
    public int loadBatchSize = 200;
}
