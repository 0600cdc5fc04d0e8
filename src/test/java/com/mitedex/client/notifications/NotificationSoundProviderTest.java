package com.mitedex.client.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationSoundProviderTest {
    private static final String BASE = "content://com.mitedex.client.notification_sounds/";

    @Test
    public void servesSoundsReadOnlyAndRefusesOthers() throws Exception {
        NotificationSoundProvider provider = Robolectric.setupContentProvider(NotificationSoundProvider.class);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "notification_sounds");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "ding.ogg"))) {
            out.write(new byte[]{1, 2, 3});
        }

        try (ParcelFileDescriptor fd = provider.openFile(Uri.parse(BASE + "ding.ogg"), "r");
             FileInputStream in = new FileInputStream(fd.getFileDescriptor())) {
            assertEquals(3, in.available());
        }
        assertThrows(SecurityException.class, () -> provider.openFile(Uri.parse(BASE + "ding.ogg"), "w"));
        assertThrows(FileNotFoundException.class, () -> provider.openFile(Uri.parse(BASE + ".hidden"), "r"));
        assertThrows(FileNotFoundException.class, () -> provider.openFile(Uri.parse(BASE + "a/ding.ogg"), "r"));
        assertThrows(FileNotFoundException.class, () -> provider.openFile(Uri.parse(BASE + "missing.ogg"), "r"));
    }

    @Test
    public void typeFollowsTheExtension() {
        NotificationSoundProvider provider = Robolectric.setupContentProvider(NotificationSoundProvider.class);
        assertEquals("audio/*", provider.getType(Uri.parse(BASE + "noextension")));
        assertEquals("audio/mpeg", provider.getType(Uri.parse(BASE + "ding.mp3")));
    }
}
