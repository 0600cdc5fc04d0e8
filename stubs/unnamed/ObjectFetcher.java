package unnamed;

/** Stand-in for Glide's DataRewinderRegistry.DefaultRewinder: hands the data back as it is. */
public final class ObjectFetcher implements Pipeline {
    public final Object data;

    public ObjectFetcher(Object data) {
        this.data = data;
    }

    @Override
    public void stop() {
    }

    @Override
    public Object getOutput() {
        return this.data;
    }
}
