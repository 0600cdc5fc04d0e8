package unnamed;

/** Stand-in for flutter_secure_storage SecurePreferencesCallback (a onSuccess, j onError). */
public interface SecurePreferencesCallback {
    void a(Object result);

    void j(Exception error);
}
