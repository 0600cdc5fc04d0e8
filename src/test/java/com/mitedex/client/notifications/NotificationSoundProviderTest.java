package com.mitedex.client.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import java.io.FileNotFoundException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The provider's refusals and types; a sound it serves is read in NotificationsPushTest. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSoundProviderTest {
    private static final String BASE = "content://com.mitedex.client.notification_sounds/";

    @Test
    public void refusesWritesAndOtherNamesAndTypesByTheExtension() {
        NotificationSoundProvider provider = Robolectric.setupContentProvider(NotificationSoundProvider.class);

        assertThrows(SecurityException.class, () -> provider.openFile(Uri.parse(BASE + "ding.ogg"), "w"));
        assertThrows(FileNotFoundException.class, () -> provider.openFile(Uri.parse(BASE + ".hidden"), "r"));
        // Only a single path segment is served; a name inside a subfolder fails as if it were
        // absent.
        assertThrows(FileNotFoundException.class, () -> provider.openFile(Uri.parse(BASE + "a/ding.ogg"), "r"));
        assertThrows(FileNotFoundException.class, () -> provider.openFile(Uri.parse(BASE + "missing.ogg"), "r"));
        assertEquals("audio/*", provider.getType(Uri.parse(BASE + "noextension")));
        assertEquals("audio/mpeg", provider.getType(Uri.parse(BASE + "ding.mp3")));
    }
}
