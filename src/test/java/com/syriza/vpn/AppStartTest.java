/*
 * Robolectric tests of the launch path from the splash to the main splash. They run the splash,
 * read back what it stored through AdConfig, feed a Task with a narrow config and with a failed
 * fetch to the listeners by hand, and count main-splash starts to check the handoff happens once.
 * mainSplashesOpened drains about 5 s of app time on the main looper and then empties the
 * started-activity queue.
 */
package com.syriza.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.config.AdConfig;

import com.syriza.vpn.Splash.ARY_MainSplash;
import com.syriza.vpn.Splash.ARY_Splash;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import remoteconfig.ConfigProvider;
import splash.ConfigLoadListener;
import splash.SplashErrorListener;
import tasks.Task;

/**
 * The app's start: the splash fetches the remote config, stores the ad settings and hands on to the
 * main splash. `mvn -B -q test -Dtest=AppStartTest` prints the screens.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void splashStoresAdSettingsAndOpensMainSplash() {
        Screens.launch(ARY_Splash.class);
        ARY_MainSplash main = (ARY_MainSplash) Screens.follow();
        assertEquals(30000, AdConfig.getInt(main, "AM_Time"));
        assertEquals("interstitial-unit", AdConfig.getString(main, "AM_Interstitial"));
        assertEquals("fb-rewarded-unit", AdConfig.getString(main, "FB_Rewarded"));
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("Start"));
    }

    @Test
    public void badConfigKeyOrFailedFetchOpensTheMainSplashOnce() {
        ARY_Splash splash = Robolectric.buildActivity(ARY_Splash.class).create().get();
        // This provider's JSON carries only AM_Time and AM_Banner, with no interstitial key.
        ConfigProvider badKey = key -> "{\"AM_Time\":5,\"AM_Banner\":\"banner\"}";
        // null runs the success path and the exception the failure path; each round must open
        // exactly one main splash, and because mainSplashesOpened drains the queue, the second
        // round counts afresh.
        for (Exception failure : new Exception[] {null, new Exception("offline")}) {
            Task<Boolean> fetch = new Task<>();
            fetch.b(splash, new ConfigLoadListener(splash, badKey)).c(new SplashErrorListener(splash));
            fetch.finish(failure);
            assertEquals(1, mainSplashesOpened());
        }
        assertEquals(5, AdConfig.getInt(splash, "AM_Time"));
        assertEquals("banner", AdConfig.getString(splash, "AM_Banner"));
        // AM_Interstitial, absent from the JSON, reads back as null.
        assertNull(AdConfig.getString(splash, "AM_Interstitial"));
    }

    private static int mainSplashesOpened() {
        // 50 rounds of 100 ms idle plus a 20 ms real sleep give 5 s of app time and let background
        // threads post their work.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        int opened = 0;
        // Each started activity must be the main splash; the loop both counts them and drains the
        // queue.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; opened++) {
            assertEquals(ARY_MainSplash.class.getName(), next.getComponent().getClassName());
        }
        return opened;
    }

    @Test
    public void homeWhileTheSplashLoadsKeepsItUntilItOpensTheMainSplash() {
        ActivityController<ARY_Splash> splash = Robolectric.buildActivity(ARY_Splash.class).setup();
        // Pausing and stopping the splash, as going home would, must not finish it; it still opens
        // the main splash once and only then finishes.
        splash.pause().stop();
        assertFalse(splash.get().isFinishing());
        assertEquals(1, mainSplashesOpened());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void backOnTheSplashLeavesTheApp() {
        ARY_Splash splash = Screens.launch(ARY_Splash.class);
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
