package com.syriza.vpn.Splash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.AdConfig;

import com.syriza.vpn.Screens;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Test
    public void firstStartLoadsAnAppOpenAdAndAFailedLoadStartsTheCooldown() {
        AdConfig.putString(RuntimeEnvironment.getApplication(), "AM_Open", "app-open-unit");
        AdConfig.putInt(RuntimeEnvironment.getApplication(), "AM_Time", 5000);
        AppOpenManager.appOpenAd = null;
        AppOpenManager.canShowAd = true;
        // The app's first activity start is the process's ON_START.
        Screens.launch(ARY_Thank.class);
        assertFalse(AppOpenManager.canShowAd);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertTrue(AppOpenManager.canShowAd);
    }
}
