// Stand-in for Firebase Messaging's FirebaseMessagingService (an AAR).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.PushMessage;

/**
 * Handles each start intent off the main thread, as Firebase does: a message
 * (com.google.firebase.MESSAGING_EVENT, its extras being the message bundle) goes to
 * onMessageReceived, a new token (com.google.firebase.messaging.NEW_TOKEN, extra "token") to
 * onNewToken. The service stops itself once the last intent is handled. No push server is reached.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGE = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int lastStartId;
    private int running;

    public void onMessageReceived(PushMessage message) {
    }

    public void onNewToken(String token) {
    }

    /** Runs on the service's worker thread. */
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            Bundle extras = intent.getExtras();
            // Every message reaches onMessageReceived; Firebase first drops repeated message ids
            // and may display a notification payload itself instead.
            onMessageReceived(new PushMessage(extras != null ? extras : new Bundle()));
        } else if (ACTION_NEW_TOKEN.equals(action)) {
            onNewToken(intent.getStringExtra("token"));
        }
    }

    /** The intent is handled; the last one stops the service. */
    public void finishTask(Intent intent) {
        synchronized (this) {
            if (--running > 0) return;
        }
        stopSelfResult(lastStartId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (this) {
            lastStartId = startId;
            running++;
        }
        if (intent == null) {
            finishTask(null);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handleIntent(intent);
            } finally {
                mainHandler.post(() -> finishTask(intent));
            }
        });
        // Always START_NOT_STICKY, where Firebase's service asks for redelivery while an intent is
        // still being handled.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
