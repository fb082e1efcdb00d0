// Stand-in for Firebase Cloud Messaging (a push service that can't be had here), not the real SDK.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * A push arrives as a started service Intent: its extras become a {@link RemoteMessage}, handed to
 * onMessageReceived off the main thread, as the real service does. An Intent with the action
 * {@link #ACTION_NEW_TOKEN} is no message: its extra "token" goes to onNewToken, also off the main
 * thread.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final RemoteMessage message = new RemoteMessage(extras);
        final boolean newToken = intent != null && ACTION_NEW_TOKEN.equals(intent.getAction());
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (newToken) {
                    onNewToken(message.bundle.getString("token"));
                } else {
                    onMessageReceived(message);
                }
                stopSelf(startId);
            }
        }, "push").start();
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }
}
