package com.syriza.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config.AdConfig;

import com.syriza.vpn.Splash.ARY_MainSplash;
import com.syriza.vpn.Splash.ARY_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void backOnTheSplashLeavesTheApp() {
        ARY_Splash splash = Screens.launch(ARY_Splash.class);
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
