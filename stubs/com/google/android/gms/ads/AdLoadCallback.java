// Stand-in for Google Mobile Ads (an ad service that can't be had here), not the real SDK.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load through {@link AdStandIn}: the ad on fill, else a no-fill error. */
    public static <AdT> void answer(final AdT ad, final AdLoadCallback<AdT> callback) {
        AdStandIn.answer(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(ad);
            }
        }, new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
