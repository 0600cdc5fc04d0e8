package unnamed;

/** Stand-in for Firebase FirebaseInstallationsApi. */
public interface InstallationsApi {
}
