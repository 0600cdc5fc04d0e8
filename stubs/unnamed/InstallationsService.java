package unnamed;

import java.io.File;

/** Stand-in for Firebase FirebaseInstallations (persistence.getDataFile(), d() = the id task). */
public class InstallationsService implements InstallationsApi {
    public Persistence persistence;

    /**
     * The id task always fails here, whereas Firebase resolves it to the installation id.
     */
    public PendingTaskImpl d() {
        return Tasks.forException(new IllegalStateException("Firebase Installations is not available"));
    }

    /** PersistedInstallation. */
    public static class Persistence {
        public File dataFile;

        public File getDataFile() {
            return dataFile;
        }
    }
}
