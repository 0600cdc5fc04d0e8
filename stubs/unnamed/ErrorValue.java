package unnamed;

/** Stand-in for CameraX StateObservable.ErrorWrapper. */
public class ErrorValue {
    public Throwable error;
}
