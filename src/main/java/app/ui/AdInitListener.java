/*
 * Receives the Audience Network initialization callback and only logs its result message under the
 * FBAudienceNetwork tag.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.AudienceNetworkAds;

public class AdInitListener implements AudienceNetworkAds.InitListener {
    @Override
    public void onInitialized(AudienceNetworkAds.InitResult initResult) {
        Log.d("FBAudienceNetwork", initResult.getMessage());
    }
}
