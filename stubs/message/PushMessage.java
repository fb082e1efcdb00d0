// Stand-in for Firebase Cloud Messaging's message (a push service that can't be had here).
package message;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * A push as its extras: "from", the notification part under "gcm.notification.*" keys, and every
 * other key a data entry.
 */
public class PushMessage {
    public static final String NOTIFICATION_PREFIX = "gcm.notification.";

    public final Bundle bundle;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        ArrayMap<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet()) {
            if (!key.equals("from") && !key.startsWith("gcm.") && !key.startsWith("google.")) {
                data.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return data;
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        for (String key : bundle.keySet()) {
            if (key.startsWith(NOTIFICATION_PREFIX)) {
                return new Notification(bundle.getString(NOTIFICATION_PREFIX + "title"),
                        bundle.getString(NOTIFICATION_PREFIX + "body"),
                        bundle.getString(NOTIFICATION_PREFIX + "image"));
            }
        }
        return null;
    }

    public static class Notification {
        public final String title;
        public final String body;
        public final String imageUrl;

        public Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }
    }
}
