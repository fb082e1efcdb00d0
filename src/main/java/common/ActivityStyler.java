package common;

import android.app.Activity;
import android.graphics.Color;

/**
 * Styles a full-screen screen: its status bar lets the screen behind show through.
 */
public final class ActivityStyler {
    private ActivityStyler() {
    }

    public static void style(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
