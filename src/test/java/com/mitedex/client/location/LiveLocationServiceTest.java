package com.mitedex.client.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.BinaryMessenger;
import unnamed.ShareEventChannel;

@RunWith(RobolectricTestRunner.class)
public class LiveLocationServiceTest {

    @Test
    public void stopButtonSendsStopAllAndStopsTheService() {
        BinaryMessenger messenger = new BinaryMessenger();
        LiveLocationService.commandSink = new ShareEventChannel(messenger, "com.mitedex.client/live_location");
        LiveLocationService service = Robolectric.buildService(LiveLocationService.class,
                new Intent().putExtra("title", "Sharing location").putExtra("stop", "Stop"))
                .create().startCommand(0, 1).get();

        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertNotNull(shown);
        assertEquals("Stop", shown.actions[0].title.toString());
        Intent stop = shadowOf(shown.actions[0].actionIntent).getSavedIntent();

        service.onStartCommand(stop, 0, 2);

        assertEquals("stopAll", messenger.sent.get(0).method);
        assertEquals("com.mitedex.client/live_location", messenger.sent.get(0).channel);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
