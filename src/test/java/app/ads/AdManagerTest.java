/*
 * Robolectric tests that drive AdManager's interstitial, native and banner paths on a launched
 * ARY_Thank screen, with ad unit ids written through AdConfig. AdManager keeps its ad and load
 * gate in static fields that carry over between tests, so the interstitial test sets them itself.
 * Screens.settle lets the failed loads report back before the outcome is checked.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.config.AdConfig;

import com.syriza.vpn.Screens;
import com.syriza.vpn.Splash.ARY_Thank;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * With no interstitial loaded, showInterstitial calls the close callback at once, so the next
     * step never waits on an ad. A load that then fails clears loadAllowed until the AM_Time delay
     * of 3000 ms has passed on the main looper.
     */
    @Test
    public void withNoAdTheInterstitialStepContinuesAtOnceAndAFailedLoadCoolsDown() {
        Activity activity = Screens.launch(ARY_Thank.class);
        AdConfig.putString(activity, "AM_Interstitial", "interstitial-unit");
        AdConfig.putInt(activity, "AM_Time", 3000);
        // Static state left by earlier tests is reset here, so the first showInterstitial sees no
        // ad and an open load gate.
        AdManager.interstitialAd = null;
        AdManager.loadAllowed = true;
        AtomicInteger closed = new AtomicInteger();
        AdManager.showInterstitial(activity, closed::incrementAndGet);
        assertEquals(1, closed.get());
        // A null listener is passed on the second call because only the load attempt it triggers
        // matters here.
        AdManager.showInterstitial(activity, null);
        Screens.settle();
        assertFalse(AdManager.loadAllowed);
        // Advancing the main looper by exactly the configured 3000 ms is enough for loading to be
        // allowed again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(AdManager.loadAllowed);
    }

    /**
     * Both placements show their loading views while the request is pending. Once the load fails,
     * the native slot shows the fallback and hides the ad and loading views, and the banner hides
     * its shimmer.
     */
    @Test
    public void failedNativeAndBannerLoadsShowTheFallbackAndHideTheShimmer() {
        Activity activity = Screens.launch(ARY_Thank.class);
        AdConfig.putString(activity, "AM_Native", "native-unit");
        AdConfig.putString(activity, "AM_Banner", "banner-unit");
        LinearLayout column = new LinearLayout(activity);
        LinearLayout ad = new LinearLayout(activity);
        LinearLayout loading = new LinearLayout(activity);
        LinearLayout fallback = new LinearLayout(activity);
        column.addView(ad);
        column.addView(loading);
        column.addView(fallback);
        // fallback starts GONE, so the VISIBLE check after settling proves that the failure path
        // switched it on.
        fallback.setVisibility(View.GONE);
        AdManager.loadNativeAdWithFallback(activity, ad, loading, fallback, false, true);
        assertEquals(View.VISIBLE, loading.getVisibility());
        FrameLayout banner = new FrameLayout(activity);
        LinearLayout shimmer = new LinearLayout(activity);
        AdManager.showBanner(activity, banner, shimmer);
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        Screens.settle();
        assertEquals(View.VISIBLE, fallback.getVisibility());
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.GONE, ad.getVisibility());
        assertEquals(View.GONE, shimmer.getVisibility());
    }
}
