/*
 * Passes an earned reward to an optional RewardCallback. The callback only ever receives true, and
 * only when the ad reports an earned reward.
 */
package com.renlerel.shayari;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Tells the callback, if any, that the user earned the reward.
 */
public final class RewardListener implements OnUserEarnedRewardListener {
    public final AdsManager.RewardCallback callback;

    public RewardListener(AdsManager.RewardCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onUserEarnedReward(RewardItem reward) {
        // A null callback is allowed: AdsManager passes null when it shows an ad as soon as it
        // loads.
        if (callback != null) {
            callback.onRewardResult(true);
        }
    }
}
