package unnamed;

/** Stand-in for CameraX Observable.Observer. */
public interface ListenerKey {
    void onNewData(Object value);

    void onError(Throwable error);
}
