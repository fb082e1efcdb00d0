/*
 * Listener handed to AdsManager.loadBanner; once the banner has loaded, it asks that same
 * AdsManager to show it in the stored layout.
 */
package com.renlerel.shayari;

import android.widget.RelativeLayout;

public final class BannerCallback implements AdsManager.BannerLoadListener {
    public final AdsManager adsManager;
    public final RelativeLayout layout;

    public BannerCallback(AdsManager adsManager, RelativeLayout layout) {
        this.adsManager = adsManager;
        this.layout = layout;
    }

    @Override
    public final void onLoaded() {
        this.adsManager.showBanner(this.layout);
    }
}
