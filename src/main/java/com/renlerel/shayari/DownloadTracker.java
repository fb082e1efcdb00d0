package com.renlerel.shayari;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records each download of an image: a count per image URL in the app's preferences.
 */
public class DownloadTracker {
    public final SharedPreferences preferences;

    public DownloadTracker(Context context) {
        preferences = context.getSharedPreferences("downloads", Context.MODE_PRIVATE);
    }

    public void track(String url) {
        preferences.edit().putInt(url, preferences.getInt(url, 0) + 1).apply();
    }
}
