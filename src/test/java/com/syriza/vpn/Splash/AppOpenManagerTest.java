/*
 * Robolectric tests of AppOpenManager's load-and-cooldown cycle, driven by activity starts and
 * read through its static canShowAd flag and MyApplication.currentActivity. A start clears the
 * flag, and it is set again once AM_Time of app time has passed.
 */
package com.syriza.vpn.Splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.config.AdConfig;

import com.syriza.vpn.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void firstStartLoadsAnAppOpenAdAndAFailedLoadStartsTheCooldown() {
        // Sets the unit and a 5000 ms AM_Time, and resets the static ad and flag, so state left by
        // other tests does not leak in.
        AdConfig.putString(RuntimeEnvironment.getApplication(), "AM_Open", "app-open-unit");
        AdConfig.putInt(RuntimeEnvironment.getApplication(), "AM_Time", 5000);
        AppOpenManager.appOpenAd = null;
        AppOpenManager.canShowAd = true;
        // The app's first activity start is the process's ON_START.
        Screens.launch(ARY_Thank.class);
        // The load attempt cleared canShowAd; after 5000 ms of app time it is set again.
        assertFalse(AppOpenManager.canShowAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(AppOpenManager.canShowAd);
    }

    @Test
    public void comingBackAfterTheSplashClosedLoadsForTheScreenInFront() {
        ActivityController<ARY_Splash> splash = Robolectric.buildActivity(ARY_Splash.class).setup();
        Screens.follow();
        ActivityController<? extends Activity> main = Screens.front();
        // As on a phone, the finished splash stops and is destroyed once the main splash is in front.
        splash.pause().stop().destroy();
        assertSame(main.get(), MyApplication.currentActivity);
        // Idles for the stored AM_Time so the cooldown from the first load has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AdConfig.getInteger(main.get(), "AM_Time")));
        assertTrue(AppOpenManager.canShowAd);
        // Home, then back to the app.
        main.pause().stop();
        main.restart().resume();
        Screens.settle();
        // Returning to the app clears canShowAd again, so a new load started for the screen in
        // front.
        assertFalse(AppOpenManager.canShowAd);
    }
}
