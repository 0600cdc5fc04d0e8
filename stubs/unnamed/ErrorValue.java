package unnamed;

/** Stand-in for CameraX StateObservable.ErrorWrapper. */
public class ErrorValue {
    public final Throwable error;

    public ErrorValue(Throwable error) {
        this.error = error;
    }
}
