package com.renlerel.shayari;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ui.AppConstants;

/**
 * A screen's ads: a banner, a rewarded ad and an interstitial.
 */
public class AdsManager {

    /** Told when a banner has loaded. */
    public interface BannerLoadListener {
        void onLoaded();
    }

    public interface AdCallback {
        void onSuccess();

        void onFailure();
    }

    public interface RewardCallback {
        void onRewardResult(boolean rewarded);
    }

    public final Activity activity;
    public AdView bannerView;
    /** A loaded rewarded ad not yet shown, or null. */
    public RewardedAd rewardedAd;
    /** A loaded interstitial not yet shown, or null. */
    public InterstitialAd interstitialAd;
    public String interstitialAdUnitId;
    public String interstitialPlacementId;
    /** Whether showing the interstitial loads the next one. */
    public boolean reloadInterstitial;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    /** Loads a banner that shows in the layout once it has loaded. */
    public void loadBanner(RelativeLayout layout) {
        loadBanner(layout, new BannerCallback(this, layout));
    }

    public void loadBanner(RelativeLayout layout, final BannerLoadListener listener) {
        bannerView = new AdView(activity);
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(AppConstants.bannerAdUnitId);
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                listener.onLoaded();
            }
        });
        bannerView.loadAd(new AdRequest.Builder().build());
    }

    public void showBanner(RelativeLayout layout) {
        layout.removeAllViews();
        layout.addView(bannerView);
    }

    /**
     * Loads a rewarded ad; with showWhenLoaded it is shown as soon as it has loaded, before the
     * callback hears of the success.
     */
    public void loadRewardedAd(final boolean showWhenLoaded, final AdCallback callback) {
        RewardedAd.load(activity, AppConstants.rewardedAdUnitId, new AdRequest.Builder().build(),
                new RewardedLoadCallback(this, new AdCallback() {
                    @Override
                    public void onSuccess() {
                        if (showWhenLoaded) {
                            rewardedAd.show(activity, new RewardListener(null));
                            rewardedAd = null;
                        }
                        callback.onSuccess();
                    }

                    @Override
                    public void onFailure() {
                        callback.onFailure();
                    }
                }));
    }

    /**
     * Loads an interstitial from Google's unit; placementId names the Audience Network placement
     * that would stand behind it. With reload, showing it loads the next one.
     */
    public void load(String adUnitId, String placementId, boolean reload) {
        interstitialAdUnitId = adUnitId;
        interstitialPlacementId = placementId;
        reloadInterstitial = reload;
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public boolean isAdReady() {
        return interstitialAd != null;
    }

    public void showAd() {
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.show(activity);
        interstitialAd = null;
        if (reloadInterstitial) {
            load(interstitialAdUnitId, interstitialPlacementId, true);
        }
    }
}
