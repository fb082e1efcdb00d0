/*
 * Runs the app's messaging service the way a push arrives: as a started service Intent whose
 * extras hold the notification part under "gcm.notification." keys and data entries under the
 * other keys. Then it reads what the notification manager recorded. The service handles each
 * message on its own thread after onStartCommand returns, so every test waits with
 * Screens.waitFor, which idles the main looper between checks, before asserting. All tests share
 * the shadow notification manager of the test application.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

/** Pushes as a new user gets them: through the messaging service. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Records every notification the service posts, so tests can count and inspect them.
     */
    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    private void push(Intent message) {
        // Flags 0 and start id 1; onStartCommand only starts the handling thread, so nothing is
        // posted yet when this returns.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    /**
     * A null image still adds its "gcm.notification." key, so the message keeps a notification
     * part whose image URL is null; category and link travel as data entries.
     */
    private Intent message(String image) {
        return new Intent().putExtra("from", "server")
                .putExtra("gcm.notification.title", "नई शायरी")
                .putExtra("gcm.notification.body", "आज की शायरी पढ़ें")
                .putExtra("gcm.notification.image", image)
                .putExtra("category", "2").putExtra("link", "https://example.org/x");
    }

    @Test
    public void notificationWithPictureOpensTheAppWithItsData() throws Exception {
        // A bundled asset URI, so the picture loads and the big-picture style is expected.
        push(message("file:///android_asset/bg/bg1.jpg"));
        Screens.waitFor(() -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("नई शायरी", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("आज की शायरी पढ़ें", posted.extras.getString(Notification.EXTRA_TEXT));
        // The style's class name in EXTRA_TEMPLATE shows the picture style was applied, not just
        // the text.
        assertEquals(Notification.BigPictureStyle.class.getName(), posted.extras.getString(Notification.EXTRA_TEMPLATE));
        assertTrue(posted.extras.getParcelable(Notification.EXTRA_PICTURE) instanceof android.graphics.Bitmap);
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals("shayari_notifications", posted.getChannelId());
        // The content intent is a PendingIntent; its saved Intent is what a tap would launch.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("2", open.getStringExtra("category"));
        assertEquals("https://example.org/x", open.getStringExtra("link"));
        // Only data entries reach the opened screen, not the notification's own keys.
        assertNull(open.getStringExtra("gcm.notification.title"));
    }

    private java.util.Set<String> categories() {
        return notifications.getAllNotifications().stream().map(posted -> shadowOf(posted.contentIntent)
                .getSavedIntent().getStringExtra("category")).collect(java.util.stream.Collectors.toSet());
    }

    @Test
    public void eachNotificationOpensWithItsOwnData() {
        push(message(null));
        Screens.waitFor(() -> notifications.size() == 1);
        push(message(null).putExtra("category", "3"));
        Screens.waitFor(() -> categories().contains("3"));
        // With two posted notifications this needs {"2", "3"}; a content intent overwritten by the
        // second push would leave {"3"} and fail.
        assertEquals(notifications.size(), categories().size());
    }

    @Test
    public void pictureThatFailsStillPostsTheText() {
        // A missing asset makes the picture load fail.
        push(message("file:///android_asset/missing.jpg"));
        Screens.waitFor(() -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("नई शायरी", posted.extras.getString(Notification.EXTRA_TITLE));
        // No template means the text was posted in the plain style.
        assertNull(posted.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void newTokenReachesTheServiceAndPostsNothing() {
        // The NEW_TOKEN action routes the "token" extra to onNewToken, whose log line is the only
        // visible effect.
        push(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-1"));
        Screens.waitFor(() -> ShadowLog.getLogsForTag("MyFirebaseMsgService").stream()
                .anyMatch(log -> log.msg.equals("Refreshed token: tok-1")));
        assertEquals(0, notifications.size());
    }

    @Test
    public void dataOnlyMessagePostsNothing() throws Exception {
        // No "gcm.notification." key, so the message has no notification part.
        push(new Intent().putExtra("from", "server").putExtra("category", "2"));
        // There is no result to wait for, so the handling thread is given time and then any
        // main-thread posts are run before checking.
        Thread.sleep(500);
        Screens.idle();
        assertEquals(0, notifications.size());
    }
}
