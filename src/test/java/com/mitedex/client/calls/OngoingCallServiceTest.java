package com.mitedex.client.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import com.mitedex.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OngoingCallServiceTest {

    @Test
    public void showsOngoingForegroundNotificationThatOpensTheApp() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), OngoingCallService.class)
                .putExtra("title", "Alice").putExtra("text", "Ongoing call")
                .putExtra("channelName", "Calls").putExtra("camera", true);
        OngoingCallService service = Robolectric.buildService(OngoingCallService.class, start)
                .create().startCommand(0, 1).get();

        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(R.drawable.ic_stat_notification, shown.getSmallIcon().getResId());
        assertEquals("Alice", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals("com.mitedex.client.DefaultIcon", tap.getComponent().getClassName());
        assertTrue(!shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void stopsItselfWithoutTitle() {
        OngoingCallService service = Robolectric.buildService(OngoingCallService.class,
                new Intent().putExtra("text", "x")).create().startCommand(0, 1).get();

        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
