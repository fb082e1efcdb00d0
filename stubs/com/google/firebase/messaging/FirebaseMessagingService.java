// Stand-in for Firebase Cloud Messaging (a push service that can't be had here), not the real SDK.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import message.PushMessage;

/**
 * A push arrives as a started service Intent: its extras become a {@link PushMessage}, handed to
 * onMessageReceived off the main thread, as the real service does.
 */
public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, final int startId) {
        Bundle extras = intent != null && intent.getExtras() != null ? intent.getExtras() : new Bundle();
        final PushMessage message = new PushMessage(extras);
        new Thread(new Runnable() {
            @Override
            public void run() {
                onMessageReceived(message);
                stopSelf(startId);
            }
        }, "push").start();
        return START_NOT_STICKY;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(PushMessage message) {
    }
}
