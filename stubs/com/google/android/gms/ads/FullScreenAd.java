// Stand-in for Google Mobile Ads (an ad service that can't be had here), not the real SDK.
package com.google.android.gms.ads;

import android.app.Activity;

/** A full-screen ad of the stand-in: showing it only records the activity and tells the callback. */
public abstract class FullScreenAd {
    /** The ad last shown, for a test to read. */
    public static FullScreenAd lastShown;

    public FullScreenContentCallback callback;
    /** The activity the ad was last shown over; null while it isn't showing. */
    public Activity shownOver;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        lastShown = this;
        shownOver = activity;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }

    /** What the user's closing of the ad does. */
    public void dismiss() {
        shownOver = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
