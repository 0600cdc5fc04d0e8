/*
 * Wipes app data in a fixed order: AndroidKeyStore entries first, then each shared-preferences
 * file listed as an .xml name in shared_prefs, then every database, then the contents of the
 * listed directories. Paths that could not be deleted are collected in one list instead of thrown
 * at once, so every directory is still tried, and a single IOException names all paths that
 * remain.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;

/**
 * secure_storage wipe: deletes everything the app keeps on the device: its AndroidKeyStore keys,
 * shared preferences, databases, files, the Flutter data folder, no-backup files and caches.
 * Throws when something stays.
 */
public final class DataWiper {
    private DataWiper() {
    }

    public static void wipe(Context context) throws IOException, GeneralSecurityException {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before aliases can be read; the aliases are copied into a list
            // first, so the deletions walk a fixed snapshot.
            keyStore.load(null);
            for (String alias : Collections.list(keyStore.aliases())) {
                keyStore.deleteEntry(alias);
            }
        } catch (java.security.KeyStoreException e) {
            // No AndroidKeyStore provider: the app has no keys there.
        }
        File prefsDir = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        String[] prefs = prefsDir.list();
        if (prefs != null) {
            for (String name : prefs) {
                if (name.endsWith(".xml")) {
                    // Strips the 4-character ".xml" suffix, e.g. "settings.xml" becomes
                    // "settings"; clearing and committing first also empties any instance already
                    // held in memory before the file is deleted.
                    String prefsName = name.substring(0, name.length() - 4);
                    context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().clear().commit();
                    context.deleteSharedPreferences(prefsName);
                }
            }
        }
        for (String database : context.databaseList()) {
            context.deleteDatabase(database);
        }
        ArrayList<String> left = new ArrayList<>();
        // The external directories are null when external storage is unavailable, hence the null
        // check below.
        File[] dirs = {context.getFilesDir(), context.getNoBackupFilesDir(), context.getCacheDir(),
                context.getCodeCacheDir(), context.getExternalCacheDir(), context.getExternalFilesDir(null),
                context.getDir("flutter", Context.MODE_PRIVATE)};
        for (File dir : dirs) {
            if (dir != null) {
                deleteContents(dir, left);
            }
        }
        if (!left.isEmpty()) {
            throw new IOException("Could not delete " + left);
        }
    }

    private static void deleteContents(File dir, ArrayList<String> left) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child, left);
            }
            // A child only counts as left when delete fails and it still exists, so a file that
            // vanished meanwhile is not reported; directories are emptied first because delete
            // fails on a non-empty one.
            if (!child.delete() && child.exists()) {
                left.add(child.getPath());
            }
        }
    }
}
