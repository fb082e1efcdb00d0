/*
 * Receives Firebase Cloud Messaging pushes and turns each one that carries a notification payload
 * into a system notification. onMessageReceived passes the title, body, data map and image URL to
 * generateNotification. That method copies the data entries into extras on an intent that opens
 * SplashActivity, wraps it in a PendingIntent and builds the notification. When an image URL is
 * present, the bitmap is fetched synchronously and shown in the big-picture style. On Android 8
 * and later, the channel is created before notify is called.
 */
package com.renlerel.shayari;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Map;
import java.util.Random;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        // The refreshed token is only logged; nothing here stores it or sends it anywhere.
        Log.d("MyFirebaseMsgService", "Refreshed token: " + token);
    }


    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {

        // Messages without a notification payload, such as data-only messages, fall through and
        // produce no notification.
        if (remoteMessage.getNotification() != null) {
            Log.d("MyFirebaseMsgService", "From: " + remoteMessage.getFrom()
                    + " data=" +remoteMessage.getData().size()
                    + " body=" + remoteMessage.getNotification().getBody());

            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.getNotification().getBody()
                    + "image=" + remoteMessage.getNotification().getImageUrl());


            generateNotification(
                    remoteMessage.getNotification().getTitle(),
                    remoteMessage.getNotification().getBody(),
                    remoteMessage.getData(),
                    remoteMessage.getNotification().getImageUrl()
            );
        }

    }

    private void generateNotification(String title, String body, Map<String, String> data, Uri image) {

        Intent intent = new Intent(this, SplashActivity.class);
        // The loop below reads through this cast, so the map returned by getData must be an
        // ArrayMap at runtime.
        ArrayMap<String, String> map = (ArrayMap<String, String>) data;
        // Forward every data entry to the launched activity, using "NULL" for missing values
        for (String key : map.keySet()) {


            Log.e("main", "data=" + key + " : " + (map.getOrDefault(key, null) != null ? map.getOrDefault(key, null) : "NULL"));
            intent.putExtra(key, (map.getOrDefault(key, null) != null ? map.getOrDefault(key, null) : "NULL"));

        }

        // If SplashActivity is already in the task, the activities above it are closed so it comes
        // to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // The notification's id is also its request code, so each notification keeps its own extras.
        int notificationId = new Random().nextInt(1000);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and later require a mutability flag here.
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with
            // those of this intent.
            pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setSmallIcon(R.mipmap.notification);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(defaultSoundUri);
        notificationBuilder.setContentIntent(pendingIntent);

        if (image != null) {
            // Load bitmap from URL
            try {
                // get() blocks until the download finishes, so the notification is posted only
                // after the image arrives or the load fails.
                Bitmap bitmap = Picasso.with(getApplicationContext()).load(image.toString()).get();
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                // If no bitmap comes back, the style is still applied, with the body as its
                // summary text.
                if (bitmap != null){bigPictureStyle.bigPicture(bitmap);}
                bigPictureStyle.setSummaryText(body);
                notificationBuilder.setStyle(bigPictureStyle);
            }catch (IOException e)
            {
                // After a failed load the notification is still posted, just without the
                // big-picture style.
                e.printStackTrace();
            }
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from Android 8, and registering an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The random id from 0 to 999 that served as the request code also identifies this
        // notification.
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
