/*
 * Clears leftover cache copies by removing both pick directories recursively; the directories
 * themselves go too, and FileCopyTask makes them again with mkdirs on its next copy.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Runs on the picker executor while a new pick is open: deletes the copies that earlier picks
 * left in the cache (FileCopyTask's picked_media and picked_documents directories).
 */
public final class DeferredTask implements Runnable {
    public final Context context;
    public final int kind;

    public DeferredTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        File cache = context.getCacheDir();
        deleteTree(new File(cache, "picked_media"));
        deleteTree(new File(cache, "picked_documents"));
    }

    /**
     * Depth-first: children are removed before the file itself; a failed delete is ignored and
     * nothing is reported.
     */
    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
