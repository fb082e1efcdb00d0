/*
 * Runs one MainActivity through repeated trips to the background and back, counting app-open
 * requests in AppOpenAd.loads and shown ads through FullScreenAd.lastShown. The steps build on
 * each other: the request made while AdStandIn.fill is true supplies the ad shown on the following
 * return, and while that ad is up a further return neither requests nor shows another.
 */
package com.renlerel.shayari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.AdStandIn;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The app-open ad on each return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * fill is static, so it is switched off after each test to keep it from reaching the next one.
     */
    @After
    public void noFill() {
        AdStandIn.fill = false;
    }

    private static void toBackground(ActivityController<?> controller) {
        controller.pause().stop();
        // Advancing the main looper by one second lets work posted on going to the background run
        // before the next step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void eachForegroundAsksForAnAdAndShowsAFreshOneOnce() {
        Screens.startHost();
        Robolectric.buildActivity(SplashActivity.class).create();
        ActivityController<MainActivity> main = Screens.followStart();
        assertEquals(1, AppOpenAd.loads);

        toBackground(main);
        AdStandIn.fill = true;
        main.restart().resume();
        Screens.idle();
        assertEquals(2, AppOpenAd.loads);

        toBackground(main);
        main.restart().resume();
        Screens.idle();
        assertTrue(AppOpenManager.adShowing);
        FullScreenAd ad = FullScreenAd.lastShown;
        assertSame(main.get(), ad.shownOver);

        toBackground(main);
        main.restart().resume();
        Screens.idle();
        // Still 2: an ad is showing, so this return requests nothing.
        assertEquals(2, AppOpenAd.loads);

        ad.dismiss();
        Screens.idle();
        assertFalse(AppOpenManager.adShowing);
        assertEquals(3, AppOpenAd.loads);
        assertNull(ad.shownOver);

        toBackground(main);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Screens.idle();
        assertSame(ad, FullScreenAd.lastShown);
        assertEquals(3, AppOpenAd.loads);
    }
}
