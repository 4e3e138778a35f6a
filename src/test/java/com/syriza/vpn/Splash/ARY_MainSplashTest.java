/*
 * Robolectric tests of the main splash's buttons and its ad and update handling. Each test
 * launches the screen through Screens, clicks a button by its text, then reads the next started
 * intent, the last permission request or the latest toast. Permission results are fed by calling
 * onRequestPermissionsResult directly. The update test sends install states through the screen's
 * installStateListener and swaps appUpdateManager for an override that records registrations.
 */
package com.syriza.vpn.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import app.config.AdConfig;

import com.google.android.play.core.install.InstallState;
import com.syriza.vpn.Activity.HomeActivity;
import com.syriza.vpn.R;
import com.syriza.vpn.Screens;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ARY_MainSplashTest {
    /**
     * Both storage permissions, in the order the result arrays below line up with.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startAsksForStorageThenOpensHome() {
        ARY_MainSplash main = Screens.launch(ARY_MainSplash.class);
        Screens.click(main, "Start");
        // Start without storage permission asks for it with request code 100.
        assertEquals(100, shadowOf(main).getLastRequestedPermission().requestCode);
        // Drains any intent queued so far, so the later null check sees only what the permission
        // result causes.
        nextStarted();
        // Results -1 and 0 are denied and granted; a single denial brings the refusal toast and no
        // Home start.
        main.onRequestPermissionsResult(100, STORAGE, new int[] {-1, 0});
        assertEquals("Not Assign Permission.", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());

        // Once both are granted in the shadow app, Start goes straight to Home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Screens.click(main, "Start");
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareSendsTheLogoOnceStorageIsGranted() {
        ARY_MainSplash main = Screens.launch(ARY_MainSplash.class);
        Screens.click(main, "Share");
        // Share asks for storage with request code 200.
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        nextStarted();
        main.onRequestPermissionsResult(200, STORAGE, new int[] {0, 0});
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent, which must carry an image type and a stream
        // extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateAndMoreOpenTheStoreAndRateOfflineToasts() {
        ARY_MainSplash main = Screens.launch(ARY_MainSplash.class);
        Screens.click(main, "Rate");
        // Rate opens this package's store page through a market URI.
        assertEquals("market://details?id=com.syriza.vpn", nextStarted().getDataString());
        Screens.click(main, "More");
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/developer"));

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes Rate show the connection toast and start nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Screens.click(main, "Rate");
        assertEquals("Please Check Your Internet Connection..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, nextStarted());
    }

    @Test
    public void privacyOpensThePageAndBackOpensThanks() {
        ARY_MainSplash main = Screens.launch(ARY_MainSplash.class);
        Screens.click(main, "Privacy");
        assertEquals(ARY_WebActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.onBackPressed();
        // Back from the main splash opens the thanks screen.
        assertEquals(ARY_Thank.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void unsetAdTimeFetchesTheConfigAndAFailedNativeAdShowsTheBanner() {
        ARY_MainSplash main = Screens.launch(ARY_MainSplash.class);
        // Waits up to 50 settles, taking a set FB_Rewarded key as the sign the fetched config has
        // been stored.
        for (int i = 0; i < 50 && AdConfig.getString(main, "FB_Rewarded") == null; i++) {
            Screens.settle();
        }
        assertEquals(30000, AdConfig.getInt(main, "AM_Time"));
        assertEquals("native-unit", AdConfig.getString(main, "AM_Native"));
        // ConfigFetchListener reloads the ads with the stored units: the native load fails, so
        // the banner layout is the fallback.
        Screens.settle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llBanner).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.llAdmobNativeAds).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_Admob_Native_Ads_Container).getVisibility());
    }

    @Test
    public void noUpdateShowsNothingAndADownloadedUpdateInstallsFromTheSnackbar() {
        ARY_MainSplash main = Screens.launch(ARY_MainSplash.class);
        // At launch no update is pending, so the snackbar text is absent.
        assertFalse(Screens.texts(main.getWindow().getDecorView()).contains("New app is ready!"));

        List<Integer> statuses = new ArrayList<>();
        // A recording listener handed to appUpdateManager.c collects the status c() of each
        // InstallState it receives.
        main.appUpdateManager.c(state -> statuses.add(((InstallState) state).c()));
        // State 11 goes straight to the screen's listener, after which the snackbar must show.
        main.installStateListener.a(new InstallState(11));
        Screens.settle();
        assertTrue(Screens.texts(main.getWindow().getDecorView()).contains("New app is ready!"));
        Screens.click(main, "Install");
        // Install leaves exactly one recorded status, 4, and the snackbar is gone.
        assertEquals(List.of(4), statuses);
        assertFalse(Screens.texts(main.getWindow().getDecorView()).contains("New app is ready!"));

        // Back from another screen, the listener is registered again.
        List<d8.b> registered = new ArrayList<>();
        // This override of c records each listener registered from here on.
        main.appUpdateManager = new z7.b() {
            @Override
            public synchronized void c(d8.b listener) {
                registered.add(listener);
            }
        };
        Screens.front().pause().stop().restart().resume();
        // A full stop, restart and resume must register the same installStateListener exactly
        // once.
        assertEquals(List.of(main.installStateListener), registered);
    }
}
