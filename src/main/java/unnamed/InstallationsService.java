package unnamed;

import java.io.File;

/** Stand-in for Firebase FirebaseInstallations (persistence.getDataFile(), d() = the id task) (in src: it names app-side types). */
public class InstallationsService implements InstallationsApi {
    public Persistence persistence;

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
