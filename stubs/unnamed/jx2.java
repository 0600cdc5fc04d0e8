package unnamed;

/** Stand-in for flutter_secure_storage SecurePreferencesCallback (a onSuccess, j onError). */
public interface jx2 {
    void a(Object result);

    void j(Exception error);
}
