// Stand-in for Google Mobile Ads (an ad service that can't be had here), not the real SDK.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request,
                            RewardedAdLoadCallback callback) {
        AdLoadCallback.answer(new RewardedAd(), callback);
    }

    /** The stand-in's ad is watched to its end, as a user would: the listener earns a reward. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        show(activity);
        listener.onUserEarnedReward(new RewardItem("reward", 1));
    }
}
