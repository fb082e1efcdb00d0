package common;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.renlerel.shayari.AppOpenManager;

/**
 * Marks the app-open ad as showing; on dismissal drops it and asks for the next one.
 */
public final class AdFullScreenCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AdFullScreenCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.adShowing = false;
        manager.loadAd();
    }
}
