/*
 * Keeps an app-open ad loaded and shows it whenever the whole app process comes back to the
 * foreground. The constructor registers the object twice: for per-activity callbacks, which keep
 * currentActivity pointing at the latest started or resumed activity, and as a
 * ProcessLifecycleOwner observer, whose ON_START event calls onStart. onStart shows the cached ad
 * on currentActivity when it is fresh and no ad is showing; otherwise it calls loadAd so the next
 * foreground has an ad ready. appOpenAd and loadTime are filled in only by the load callback.
 */
package com.renlerel.shayari;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

// AppOpenManager implements LifeCycleObserver for the lifecycle events of the application.
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static flag checked by onStart: while it is true, no second ad is shown and control falls
     * through to loadAd.
     */
    public static boolean adShowing;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    public final App app;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public long loadTime = 0;

    public AppOpenManager(final App app) {
        this.app = app;
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Returns early while a fresh ad is cached, so repeated foregrounds do not request again.
        // A load still in flight is not tracked, so another call can start a second request.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public final void onAdFailedToLoad(LoadAdError loadAdError) {
                        // A failed load leaves appOpenAd as it was, so isAdAvailable stays false
                        // and the next onStart requests again.
                        super.onAdFailedToLoad(loadAdError);
                    }

                    @Override
                    public final void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        AppOpenManager.this.appOpenAd = appOpenAd;
                        // Stamps the load moment in epoch milliseconds, which isAdAvailable
                        // measures freshness from.
                        AppOpenManager.this.loadTime = (new Date()).getTime();
                    }
                };
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(app, "ca-app-pub-0000000000000000/0000000000", request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public final boolean isAdAvailable() {
        // Fresh means loaded less than 4 × 3,600,000 = 14,400,000 ms (four hours) ago. An ad
        // loaded at T is usable up to T + 14,399,999 and rejected from T + 14,400,000 on.
        return appOpenAd != null && (new Date()).getTime() - loadTime < 4L * 3600000L;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whichever one it is.
        currentActivity = null;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // No ad is shown over the splash screen. getLocalClassName gives the name relative to the
        // app package, which for SplashActivity in this package equals its simple name.
        if (currentActivity != null && currentActivity.getLocalClassName().equals(SplashActivity.class.getSimpleName())) return;
        if (!adShowing && isAdAvailable()) {
            Log.d("AppOpenManager", "Will show ad.");
            // The callback is attached before show so it receives the full-screen events of this
            // showing.
            final common.AdFullScreenCallback fullScreenContentCallback = new common.AdFullScreenCallback(this);
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);
        } else {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        }
        Log.d("AppOpenManager", "onStart");
    }

    public final void onActivityCreated(final Activity activity, final Bundle bundle) { }
    public final void onActivityPaused(final Activity activity) { }
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) { }
    public final void onActivityStopped(final Activity activity) { }
}
