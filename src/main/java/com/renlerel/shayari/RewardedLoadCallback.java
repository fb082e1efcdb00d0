/*
 * Bridges RewardedAd.load to AdsManager: it stores the loaded ad, or clears it on failure, then
 * calls the AdCallback.
 */
package com.renlerel.shayari;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Keeps a loaded rewarded ad in the AdsManager, then tells the callback how the load went.
 */
public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    public final AdsManager adsManager;
    public final AdsManager.AdCallback callback;

    public RewardedLoadCallback(AdsManager adsManager, AdsManager.AdCallback callback) {
        this.adsManager = adsManager;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        // Stored before the callback runs, because AdsManager's onSuccess reads rewardedAd to show
        // it.
        adsManager.rewardedAd = ad;
        callback.onSuccess();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Cleared so a failed load leaves no earlier ad behind for the caller to show.
        adsManager.rewardedAd = null;
        callback.onFailure();
    }
}
