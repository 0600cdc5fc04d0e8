package unnamed;

/** Stand-in for CameraX Observable.Observer of a buffer provider state (misnamed). */
public interface Preference2 {
}
