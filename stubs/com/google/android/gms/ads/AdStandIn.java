// Stand-in for Google Mobile Ads (an ad service that can't be had here), not the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Answers every ad request of this stand-in on the main thread: "no fill" unless a test's own
 * call has set {@link #fill}.
 */
public final class AdStandIn {
    /** Set only by a test's own call; the app never sets it. */
    public static boolean fill;

    /** Error code 3: no fill. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdStandIn() {
    }

    public static void answer(Runnable onLoaded, Runnable onFailed) {
        new Handler(Looper.getMainLooper()).post(fill ? onLoaded : onFailed);
    }
}
